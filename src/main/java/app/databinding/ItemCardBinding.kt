/*
 * Inflates item_card straight into the given parent and binds against that parent, so root is the
 * parent itself and the four views are looked up inside it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.special.videoplayer.R

/** Binds item_card, a merge layout inflated into its parent: the file's icon, name and size. */
class ItemCardBinding private constructor(val root: View) {
    val container: View = ViewCompat.requireViewById(root, R.id.container)
    val thumbnailView: ImageView = ViewCompat.requireViewById(root, R.id.thumbnail_view)
    val titleText: TextView = ViewCompat.requireViewById(root, R.id.title_text)
    val folderSize: TextView = ViewCompat.requireViewById(root, R.id.folder_size)

    /**
     * Each inflate call adds item_card's children to the parent again, and the lookups return the
     * first match.
     */
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ItemCardBinding(parent.also { inflater.inflate(R.layout.item_card, it) })
    }
}
