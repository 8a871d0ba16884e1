/*
 * Wraps an inflated screen and finds its toolbar, tab row and ViewPager2 once; connecting the tabs
 * to the pager is left to the caller.
 */
package app.databinding

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.special.videoplayer.R

/** Binds tabs: toolbar, tab row and the pager under them. */
class TabsBinding private constructor(val root: View) {
    val toolbar: MaterialToolbar = ViewCompat.requireViewById(root, R.id.toolbar)
    val tabLayout: TabLayout = ViewCompat.requireViewById(root, R.id.tab_layout)
    val viewPager: ViewPager2 = ViewCompat.requireViewById(root, R.id.view_pager)

    companion object {
        // No inflation happens here; a missing id throws at this call.
        fun bind(view: View) = TabsBinding(view)
    }
}
