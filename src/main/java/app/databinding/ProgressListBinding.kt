/*
 * Inflates progress_list, attaching it to the parent only when asked, and finds its list, spinner
 * and empty text, throwing if any is missing.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.special.videoplayer.R

/** Binds progress_list: a list with its loading and empty views. */
class ProgressListBinding private constructor(val root: View) {
    val songsRecycler: RecyclerView = ViewCompat.requireViewById(root, R.id.songs_recycler)
    val songsPageLoading: ProgressBar = ViewCompat.requireViewById(root, R.id.songs_page_loading)
    val songsEmptyView: TextView = ViewCompat.requireViewById(root, R.id.songs_empty_view)

    /**
     * With attach true, inflate returns the parent rather than the new view, so root is then the
     * parent and the lookups search all of it.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ProgressListBinding(inflater.inflate(R.layout.progress_list, parent, attach))
    }
}
