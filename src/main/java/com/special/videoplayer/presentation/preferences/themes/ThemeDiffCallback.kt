/*
 * Stateless singleton for ListAdapter diffs of ThemeModel: rows with equal names are the same row,
 * and they are rebound when the models differ by equals.
 */
package com.special.videoplayer.presentation.preferences.themes

import androidx.recyclerview.widget.DiffUtil
import com.special.videoplayer.presentation.preferences.themes.models.ThemeModel

/** A theme's name is its row identity; a change in selection or colours redraws the row. */
object ThemeDiffCallback : DiffUtil.ItemCallback<ThemeModel>() {
    override fun areItemsTheSame(oldItem: ThemeModel, newItem: ThemeModel) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ThemeModel, newItem: ThemeModel) = oldItem == newItem
}
