/*
 * Handles the result of the delete request launched from the songs list, either reloading the
 * library through the view model or showing a snackbar.
 */
package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.extensions.showSnackbar
import com.special.videoplayer.R
import com.special.videoplayer.presentation.music.music_library.MusicLibraryEvent
import com.special.videoplayer.presentation.songs_list.SongsListFragment

/** The user's answer to a delete request: granted, the list reloads; refused, a message says so. */
class IntentSenderResultCallback(private val fragment: SongsListFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any code other than RESULT_OK, including a cancelled request, counts as refused.
        if (result.resultCode == Activity.RESULT_OK) {
            // Init reloads the whole library; this branch and the other one throw if the fragment
            // is no longer attached when the result arrives.
            fragment.viewModel.onEvent(MusicLibraryEvent.Init, fragment.requireContext())
        } else {
            fragment.requireView().showSnackbar(fragment.getString(R.string.failed_delete_file_message))
        }
    }
}
