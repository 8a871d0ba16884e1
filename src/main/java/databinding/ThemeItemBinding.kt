/*
 * Looks up the views of theme_item once, so a theme card and its small preview of a toolbar and
 * three folder rows can be filled without further searches. Either inflate it or bind an existing
 * view; both paths end in the private constructor.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.special.videoplayer.R

/** Binds theme_item: a theme's card with its toolbar and folder preview. */
class ThemeItemBinding private constructor(val root: View) {
    /**
     * Each lookup throws IllegalArgumentException if its id is absent, so a mismatched layout
     * fails when the binding is built.
     */
    val themeCard: CardView = ViewCompat.requireViewById(root, R.id.theme_card)
    val free: TextView = ViewCompat.requireViewById(root, R.id.free)
    val systemDefault: TextView = ViewCompat.requireViewById(root, R.id.system_default)
    val colorsContainer: LinearLayout = ViewCompat.requireViewById(root, R.id.colors_container)
    val isSelected: ImageView = ViewCompat.requireViewById(root, R.id.is_selected)
    val toolbarPreview: View = ViewCompat.requireViewById(root, R.id.toolbar_preview)
    val titleText: TextView = ViewCompat.requireViewById(root, R.id.title_text)
    val headerText: TextView = ViewCompat.requireViewById(root, R.id.header_text)
    val firstFolderIcon: ImageView = ViewCompat.requireViewById(root, R.id.first_folder_icon)
    val firstFolderName: TextView = ViewCompat.requireViewById(root, R.id.first_folder_name)
    val firstFolderCount: TextView = ViewCompat.requireViewById(root, R.id.first_folder_count)
    val secondFolderIcon: ImageView = ViewCompat.requireViewById(root, R.id.second_folder_icon)
    val secondFolderName: TextView = ViewCompat.requireViewById(root, R.id.second_folder_name)
    val secondFolderCount: TextView = ViewCompat.requireViewById(root, R.id.second_folder_count)
    val thirdFolderIcon: ImageView = ViewCompat.requireViewById(root, R.id.third_folder_icon)
    val thirdFolderName: TextView = ViewCompat.requireViewById(root, R.id.third_folder_name)
    val thirdFolderCount: TextView = ViewCompat.requireViewById(root, R.id.third_folder_count)

    companion object {
        // Inflating against parent with attachToRoot false keeps the root's layout params. The
        // view is then added by hand only when asked; if attachToParent is true and parent is
        // null, the !! throws NullPointerException.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.theme_item, parent, false).also { if (attachToParent) parent!!.addView(it) })

        // Wraps a view that already exists, such as a recycled row; nothing is inflated.
        fun bind(view: View) = ThemeItemBinding(view)
    }
}
