/*
 * Inflates the sheet with no parent and finds its three option rows at once, throwing if any id is
 * absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds bottom_sheet_music_options: a song's share, info and delete rows. */
class BottomSheetMusicOptionsBinding private constructor(val root: View) {
    val shareOption: View = ViewCompat.requireViewById(root, R.id.share_option)
    val fileInfo: View = ViewCompat.requireViewById(root, R.id.file_info)
    val deleteOption: View = ViewCompat.requireViewById(root, R.id.delete_option)

    /**
     * With no parent, the root's layout attributes are applied only once a container adds it.
     */
    companion object {
        fun inflate(inflater: LayoutInflater) =
            BottomSheetMusicOptionsBinding(inflater.inflate(R.layout.bottom_sheet_music_options, null))
    }
}
