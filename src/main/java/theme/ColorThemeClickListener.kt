/*
 * Answers a click on the theme preference by navigating to the theme screen.
 */
package theme

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import com.special.videoplayer.R

/** Opens the colour theme screen. */
class ColorThemeClickListener(private val fragment: Fragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // findNavController throws unless the fragment sits in a navigation host.
        fragment.findNavController().navigate(R.id.themeFragment)
        return true
    }
}
