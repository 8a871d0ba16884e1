/*
 * Wraps the fragment's already inflated view; the toolbar, refresh layout and list are found once,
 * and a missing id throws at bind time.
 */
package app.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.special.videoplayer.R

/** Binds fragment_manage_scan_list: toolbar and the folder list under pull to refresh. */
class FragmentManageScanListBinding private constructor(val root: View) {
    val toolbar: MaterialToolbar = ViewCompat.requireViewById(root, R.id.toolbar)
    val swipeRefresh: SwipeRefreshLayout = ViewCompat.requireViewById(root, R.id.swipe_refresh)
    val recyclerView: RecyclerView = ViewCompat.requireViewById(root, R.id.recycler_view)

    companion object {
        // No inflation happens here; the fragment passes the view it created.
        fun bind(view: View) = FragmentManageScanListBinding(view)
    }
}
