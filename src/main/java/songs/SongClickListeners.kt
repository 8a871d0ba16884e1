/*
 * Two click handlers for the rows of a song's options sheet; each closes the sheet before it acts
 * on the song it was built with.
 */
package songs

import android.view.View
import androidx.core.net.toUri
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.special.videoplayer.domain.model.MusicCard
import com.special.videoplayer.presentation.music.music_library.MusicLibraryEvent
import com.special.videoplayer.presentation.songs_list.SongsListFragment
import extensions.shareMediaUri
import extensions.showDeleteConfirmDialog

/** The options sheet's delete row: closes the sheet and, once the user agrees, deletes the song. */
class DeleteSongClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: SongsListFragment,
    private val song: MusicCard
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // The delete event reaches the view model only from the confirm dialog's callback, so
        // cancelling the dialog deletes nothing.
        fragment.requireContext().showDeleteConfirmDialog {
            fragment.viewModel.onEvent(MusicLibraryEvent.DeleteMusicCard(song), fragment.requireContext())
        }
    }
}

/** The options sheet's share row: closes the sheet and shares the song. */
class ShareSongClickListener(
    private val dialog: BottomSheetDialog,
    private val fragment: SongsListFragment,
    private val song: MusicCard
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // The song's uri string is parsed to a Uri and shared through the activity.
        fragment.requireActivity().shareMediaUri(song.uri.toUri())
    }
}
