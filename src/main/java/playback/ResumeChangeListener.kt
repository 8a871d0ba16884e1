/*
 * Writes the new switch value into the app preferences each time the user changes it.
 */
package playback

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import app.extensions.getAppPreferences

/** Keeps the resume switch in the settings store. */
class ResumeChangeListener(private val fragment: Fragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // The cast throws ClassCastException unless the preference delivers a Boolean, as a switch
        // or checkbox does.
        fragment.requireContext().getAppPreferences().resume = newValue as Boolean
        // Returning true lets the Preference save and show the new value as well.
        return true
    }
}
