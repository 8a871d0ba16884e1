/*
 * Inflates the settings screen from the setting_prefs XML resource and then wires its entries by
 * key. The color theme, privacy and subtitle entries get click listeners, and the version entry's
 * summary shows this app's version name. The resume switch is seeded from the injected AppSettings
 * and given a change listener. Each lookup tolerates a key absent from the XML, and that entry is
 * simply skipped.
 */
package com.special.videoplayer.presentation.preferences.settings

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.special.videoplayer.R
import javax.inject.Inject
import playback.ResumeChangeListener
import app.data.AppSettings
import privacy.PrivacyClickListener
import subtitles.SubtitleSettingsClickListener
import theme.ColorThemeClickListener

class PrefSettingsFragment: HiltPrefSettingsFragment() {

    /**
     * Declared lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPrefs: AppSettings

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first, because the findPreference lookups below only find entries once the
        // hierarchy has been inflated from this resource.
        setPreferencesFromResource(R.xml.setting_prefs, rootKey)

        //Appearance
        findPreference<Preference>("color_theme")?.apply {
           onPreferenceClickListener = ColorThemeClickListener(this@PrefSettingsFragment)
        }

        //Version
        try {
            val version = findPreference<Preference>("version")
            // Flags 0 requests the plain package info for this app's own package name. If it
            // throws NameNotFoundException, the catch below leaves the version summary as the XML
            // defines it.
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
            // The checked state is copied from AppSettings.resume before ResumeChangeListener is
            // attached.
            resume.isChecked = sharedPrefs.resume
            resume.onPreferenceChangeListener = ResumeChangeListener(this)
        }

        //Subtitles
        findPreference<Preference>("subtitle_settings")?.apply {
            onPreferenceClickListener = SubtitleSettingsClickListener(this@PrefSettingsFragment)
        }


    }


}
