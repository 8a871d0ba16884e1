/*
 * Builds a root, inner and leaf view tree and checks that disposeChildren reaches only the root's
 * direct children, that disposeDescendants reaches the whole subtree, and that setFlag stores its
 * value under the flag tag.
 */
package view.tags

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.special.videoplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewDisposablesTest {
    @Test
    fun disposeReachesTheRightViews() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val inner = FrameLayout(context)
        val leaf = TextView(context)
        inner.addView(leaf)
        root.addView(inner)
        val disposed = mutableListOf<String>()
        leaf.addDisposable { disposed += "leaf" }

        root.disposeChildren()
        assertNotNull(inner.getTag(R.id.disposables_tag))
        // Leaf is a grandchild of root, so its disposable has not run yet, even though inner now
        // carries a disposables tag.
        assertEquals(emptyList<String>(), disposed)

        root.disposeDescendants()
        assertEquals(listOf("leaf"), disposed)
        assertNotNull(root.getTag(R.id.disposables_tag))

        leaf.setFlag(true)
        assertEquals(true, leaf.getTag(R.id.flag_tag))
    }
}
