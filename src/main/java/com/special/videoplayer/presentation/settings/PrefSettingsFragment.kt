package com.special.videoplayer.presentation.settings

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceInflater
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.special.videoplayer.R
import javax.inject.Inject
import playback.ResumeChangeListener
import preferences.BasePrefSettingsFragment
import prefs.SharedPrefs
import privacy.PrivacyClickListener
import subtitles.SubtitleSettingsClickListener
import theme.ColorThemeClickListener

class PrefSettingsFragment: BasePrefSettingsFragment() {

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // mPreferenceManager stays null until super.onCreate has run.
        val manager = mPreferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()

        // Inflate the screen without committing each default value on its own
        manager.mNoCommit = true
        val inflater = PreferenceInflater(context, manager)
        val xml = context.resources.getXml(R.xml.setting_prefs)
        val group = try {
            inflater.inflate(xml, null)
        } finally {
            // The XML parser is closed even when inflation throws.
            xml.close()
        }
        val screen = group as PreferenceScreen
        var prefs: Preference? = screen
        screen.onAttachedToHierarchy(manager)
        // While mNoCommit is set, defaults written during attach gather in one editor; apply
        // writes them as one batch before per-change commits are turned back on.
        manager.mEditor?.apply()
        manager.mNoCommit = false

        if (rootKey != null) {
            prefs = screen.findPreference<Preference>(rootKey)
            // An unknown rootKey gives null, which also fails this check, so both a missing key
            // and a plain Preference throw.
            if (prefs !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey is not a PreferenceScreen"
                )
            }
        }
        val rootScreen = prefs as PreferenceScreen?

        val preferenceManager = mPreferenceManager
        val previousScreen = preferenceManager.mPreferenceScreen
        // The old screen is detached only when a different one is installed; setting the same
        // screen again neither detaches it nor schedules a rebind.
        val changed = if (rootScreen != previousScreen) {
            previousScreen?.onDetached()
            preferenceManager.mPreferenceScreen = rootScreen
            true
        } else {
            false
        }
        if (changed && rootScreen != null) {
            mHavePrefs = true
            // Schedule binding the preferences to the list once it is set up
            if (mInitDone && !mHandler.hasMessages(1)) {
                mHandler.obtainMessage(1).sendToTarget()
            }
        }


        //Appearance
        findPreference<Preference>("color_theme")?.apply {
           onPreferenceClickListener = ColorThemeClickListener(this@PrefSettingsFragment)
        }

        //Version
        try {
            val version = findPreference<Preference>("version")
            // If the app's own package is not found, the error is logged and the summary keeps its
            // value from the XML.
            val versionName = requireActivity().packageManager.getPackageInfo(
                requireContext().packageName, 0
            ).versionName
            version?.summary = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        //Privacy Notice
        findPreference<Preference>("privacy")?.apply {
            onPreferenceClickListener = PrivacyClickListener(this@PrefSettingsFragment)
        }

        //Resume
        val resume = findPreference<Preference>("resume") as SwitchPreference?
        if (resume!= null) {
            // The switch shows the value held in SharedPrefs. sharedPrefs must be injected before
            // this runs, or the lateinit read throws.
            resume.isChecked = sharedPrefs.resume
            resume.onPreferenceChangeListener = ResumeChangeListener(this)
        }

        //Subtitles
        findPreference<Preference>("subtitle_settings")?.apply {
            onPreferenceClickListener = SubtitleSettingsClickListener(this@PrefSettingsFragment)
        }


    }


}
