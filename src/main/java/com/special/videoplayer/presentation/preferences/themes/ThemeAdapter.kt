/*
 * Renders each theme as a card that previews it: the item's name picks dark or light text and
 * preview background, its toolbar and folder colours tint the preview, and isSelected picks the
 * card colour and check mark. The constructor callbacks link it to the caller: themeUnlocked is
 * asked per row whether to hide the view named free, and onSelect receives the tapped item. New
 * lists go through ListAdapter, so changes are diffed by ThemeDiffCallback.
 */
package com.special.videoplayer.presentation.preferences.themes

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.themes.models.ThemeModel
import databinding.ThemeItemBinding
import app.extensions.getColorCompat

class ThemeAdapter constructor(
    private val onSelect: (ThemeModel) -> Unit,
    private val themeUnlocked: (String) -> Boolean
) : ListAdapter<ThemeModel, ThemeAdapter.ThemeViewHolder>(ThemeDiffCallback) {

    /**
     * Holds only the root view, so each bind recreates the binding from it.
     */
    class ThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        val binding = ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding.root)

    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val themeItem = getItem(position)
        ThemeItemBinding.bind(holder.itemView).apply {
            free.isVisible = themeUnlocked(themeItem.name).not()
            // Both visibilities are set on every bind, so a recycled row never keeps the other
            // theme's state; only the name "system" shows the default label instead of the colour
            // preview.
            systemDefault.isVisible = themeItem.name == "system"
            colorsContainer.isVisible = themeItem.name != "system"
            isSelected.isVisible = themeItem.isSelected

            // The selected card uses purple_500 and every other card uses graySelected.
            themeCard.setCardBackgroundColor(if (themeItem.isSelected) getColorCompat(context, R.color.purple_500) else getColorCompat(context, R.color.graySelected))
            // Only the exact name "dark" gets white text on a black preview; any other name,
            // "system" included, gets black text on white.
            titleText.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            headerText.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            colorsContainer.setBackgroundColor(
                if(themeItem.name == "dark")
                       Color.BLACK
                else Color.WHITE
            )
            firstFolderCount.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            firstFolderName.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            thirdFolderCount.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            thirdFolderName.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            secondFolderCount.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            secondFolderName.setTextColor(
                if(themeItem.name == "dark")
                    Color.WHITE
                else Color.BLACK
            )
            // toolBarColor and folderColor are used as colour ints directly; setColorFilter tints
            // all three folder icons with the same colour.
            toolbarPreview.setBackgroundColor(
                themeItem.toolBarColor
            )
            firstFolderIcon.setColorFilter(themeItem.folderColor)
            thirdFolderIcon.setColorFilter(themeItem.folderColor)
            secondFolderIcon.setColorFilter(themeItem.folderColor)
            // Set on every bind, so a recycled view's listener is replaced and captures this row's
            // item.
            holder.itemView.setOnClickListener {
                onSelect(themeItem)
            }
        }


    }


}
