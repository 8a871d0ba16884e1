/*
 * Inflates exo_music_player and looks up each control once, so callers reach the views through
 * typed fields. The private constructor leaves inflate as the only way to build it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds exo_music_player: the music player screen. */
class ExoMusicPlayerBinding private constructor(val root: View) {
    /**
     * ViewCompat.requireViewById throws IllegalArgumentException if the id is missing, so a layout
     * that lacks any of these views fails while the binding is being built rather than later.
     */
    val close: View = ViewCompat.requireViewById(root, R.id.close)
    val queueList: View = ViewCompat.requireViewById(root, R.id.queue_list)
    val shareSong: View = ViewCompat.requireViewById(root, R.id.share_song)
    val seekBar: SeekBar = ViewCompat.requireViewById(root, R.id.seek_bar)
    val position: TextView = ViewCompat.requireViewById(root, R.id.position)
    val shuffle: View = ViewCompat.requireViewById(root, R.id.shuffle)
    val rewind: View = ViewCompat.requireViewById(root, R.id.rewind)
    val prevSong: View = ViewCompat.requireViewById(root, R.id.prev_song)
    val playPause: View = ViewCompat.requireViewById(root, R.id.play_pause)
    val nextSong: View = ViewCompat.requireViewById(root, R.id.next_song)
    val forward: View = ViewCompat.requireViewById(root, R.id.forward)
    val repeat: View = ViewCompat.requireViewById(root, R.id.repeat)
    val stop: View = ViewCompat.requireViewById(root, R.id.stop)

    companion object {
        // Inflated with no parent, so the root's layout_ attributes are dropped and the caller
        // must add root to a parent itself.
        fun inflate(inflater: LayoutInflater) = ExoMusicPlayerBinding(inflater.inflate(R.layout.exo_music_player, null))
    }
}
