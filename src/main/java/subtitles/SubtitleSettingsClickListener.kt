/*
 * Answers a click on the subtitle preference by starting the system captioning settings screen.
 */
package subtitles

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.preference.Preference

/** Opens the system's caption settings, which style the player's subtitles. */
class SubtitleSettingsClickListener(private val fragment: Fragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        fragment.startActivity(Intent(Settings.ACTION_CAPTIONING_SETTINGS))
        // True marks the click as handled.
        return true
    }
}
