/*
 * Tells the list adapter how to diff scan-list rows: rows count as the same item when their paths
 * match, and a matched row is redrawn only when its show flag changes.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import androidx.recyclerview.widget.DiffUtil
import com.special.videoplayer.presentation.preferences.manage_scan_list.models.ListItem

object ListItemDiffUtils : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.path == newItem.path && oldItem.show == newItem.show
}
