/*
 * Helpers shared by the music screens: lifecycle-bound flow collection, an audio share sheet, a
 * delete confirmation dialog and a short toast.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.special.videoplayer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Collects the latest value of [flow] while the fragment's view is started. */
fun <T> collectLatestFlowWith(fragment: Fragment, flow: Flow<T>, collect: suspend (T) -> Unit): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // collectLatest cancels a still-running collect block when a new value arrives. The
        // returned Job lets the caller stop collection early.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectLatest(collect) }
    }

/** Opens the system share sheet for the media at [uri]. */
fun Activity.shareMediaUri(uri: Uri) {
    // The read grant lets the target app open a content URI it has no access to itself.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("audio/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(R.string.music_share)))
}

/** Asks before deleting; [onConfirm] runs when the user agrees. */
fun Context.showDeleteConfirmDialog(onConfirm: () -> Unit) {
    // The negative button has no listener, so cancelling just dismisses the dialog and onConfirm
    // never runs.
    AlertDialog.Builder(this)
        .setMessage(R.string.music_delete_confirm)
        .setPositiveButton(R.string.music_delete) { _, _ -> onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
