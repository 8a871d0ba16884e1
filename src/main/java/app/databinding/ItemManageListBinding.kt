/*
 * Inflates a row without attaching it, adds it to the parent afterwards if asked, and finds its
 * path and action views.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import com.special.videoplayer.R

/** Binds item_manage_list: a folder's path and its Show/Remove action. */
class ItemManageListBinding private constructor(val root: View) {
    val pathText: TextView = ViewCompat.requireViewById(root, R.id.path_text)
    val actionText: TextView = ViewCompat.requireViewById(root, R.id.action_text)

    /**
     * Inflating against the parent but not attaching still gives the row the parent's layout
     * params before any add.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_manage_list, parent, false).also { if (attachToParent) parent!!.addView(it) })

        // bind alone wraps a row that is already inflated, and throws if either id is missing.
        fun bind(view: View) = ItemManageListBinding(view)
    }
}
