/*
 * Looks up the three views once, at construction; requireViewById throws if the root lacks any of
 * them, so bind fails at once on the wrong layout.
 */
package app.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.special.videoplayer.R

/** Binds ad_refresh_list: the folder list under pull to refresh, and its empty view. */
class AdRefreshListBinding private constructor(val root: View) {
    val folderRecycler: RecyclerView = ViewCompat.requireViewById(root, R.id.folder_recycler)
    val refreshLayout: SwipeRefreshLayout = ViewCompat.requireViewById(root, R.id.refresh_layout)
    val emptyView: View = ViewCompat.requireViewById(root, R.id.empty_view)

    companion object {
        // Does no inflation; the caller passes a view that is already inflated.
        fun bind(view: View) = AdRefreshListBinding(view)
    }
}
