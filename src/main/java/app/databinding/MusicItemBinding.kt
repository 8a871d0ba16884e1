/*
 * Inflates a row against the parent so it gets the parent's layout params, leaves attaching to the
 * caller, then finds the title, subtitle and more button, throwing if one is missing.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds music_item: a song or album row. */
class MusicItemBinding private constructor(val root: View) {
    val titleText: TextView = ViewCompat.requireViewById(root, R.id.title_text)
    val subtitleText: TextView = ViewCompat.requireViewById(root, R.id.subtitle_text)
    val moreButton: ImageView = ViewCompat.requireViewById(root, R.id.more_button)

    /**
     * inflate is the only way to build this binding; the constructor is private.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            MusicItemBinding(inflater.inflate(R.layout.music_item, parent, false))
    }
}
