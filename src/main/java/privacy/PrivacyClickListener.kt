/*
 * Answers a click on the privacy preference with a dialog that holds the privacy notice and one OK
 * button.
 */
package privacy

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.special.videoplayer.R

/** Shows the privacy notice. */
class PrivacyClickListener(private val fragment: Fragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // requireContext throws if the fragment is no longer attached when the row is clicked.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.privacy)
            .setMessage(R.string.privacy_notice)
            .setPositiveButton(android.R.string.ok, null)
            .show()
        // True tells the preference the click was handled.
        return true
    }
}
