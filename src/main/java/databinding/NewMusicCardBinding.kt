/*
 * Wraps a mini-player view the caller already has and looks up its five child views once; it
 * inflates nothing.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds new_music_card: the mini player. */
class NewMusicCardBinding private constructor(val root: View) {
    val musicWidget: View = ViewCompat.requireViewById(root, R.id.music_widget)
    val titleText: TextView = ViewCompat.requireViewById(root, R.id.title_text)
    val positionText: TextView = ViewCompat.requireViewById(root, R.id.position_text)
    val previousButton: ImageView = ViewCompat.requireViewById(root, R.id.previous_button)
    val nextButton: ImageView = ViewCompat.requireViewById(root, R.id.next_button)

    companion object {
        // The view passed in must contain all five ids, or construction throws
        // IllegalArgumentException.
        fun bind(view: View) = NewMusicCardBinding(view)
    }
}
