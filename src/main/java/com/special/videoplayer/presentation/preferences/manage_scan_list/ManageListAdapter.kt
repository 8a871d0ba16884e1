/*
 * Renders scan-list rows in a RecyclerView, each showing a folder path and an action label. Taps
 * on the label go to the toggleHidden callback supplied by the owner. Row diffing is delegated to
 * ListItemDiffUtils, so a newly submitted list updates only the rows that changed.
 */
package com.special.videoplayer.presentation.preferences.manage_scan_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManageListBinding
import com.special.videoplayer.R
import com.special.videoplayer.presentation.preferences.manage_scan_list.models.ListItem

class ManageListAdapter(
    private val toggleHidden: (ListItem) -> Unit
) : ListAdapter<ListItem, ManageListAdapter.ManageListViewHolder>(ListItemDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageListViewHolder {
        return ManageListViewHolder(
            ItemManageListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onBindViewHolder(holder: ManageListViewHolder, position: Int) {
        with(getItem(position)) item@{
            // The binding is recreated from the holder's existing view on each bind rather than
            // being kept in the holder.
            with(ItemManageListBinding.bind(holder.itemView)) {
                pathText.text = path
                actionText.text = if (show) getString(root, R.string.show) else getString(root, R.string.remove)
                actionText.setOnClickListener {
                    // this@item is the ListItem from getItem, not the binding, so the callback
                    // receives this row's data.
                    toggleHidden(this@item)
                }
            }
        }
    }

    fun getString(view: View, id: Int): String = view.context.getString(id)

    inner class ManageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
