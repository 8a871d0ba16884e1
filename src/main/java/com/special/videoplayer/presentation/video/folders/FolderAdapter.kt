/*
 * Shows a mixed list of MediaDirectory and PreviewVideoCard items, every row inflated from
 * folder_row and used as a FolderView. ListAdapter diffs each submitted list on a background
 * thread with the callback below, and onBindViewHolder fills the row according to the item's type.
 * Taps go back to the caller through onFolderClicked or onVideoClicked.
 */
package com.special.videoplayer.presentation.video.folders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.domain.model.VideoCard
import com.special.videoplayer.presentation.video.folders.components.FolderView
import com.special.videoplayer.presentation.video.folders.models.PreviewVideoCard

/** Folder rows, headed by the last-played card when the list holds one. */
open class FolderAdapter(
    private val onFolderClicked: (MediaDirectory) -> Unit,
    private val onVideoClicked: (VideoCard) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Directories are the same item when their paths match, so a changed count or name updates the
     * row in place. Any other pair counts as the same item whenever the classes match, so two
     * PreviewVideoCard items always share one row.
     */
    override fun areItemsTheSame(old: Any, new: Any) =
        if (old is MediaDirectory && new is MediaDirectory) old.path == new.path else old.javaClass == new.javaClass

    /**
     * Relies on the items' equals; a row is rebound only when this returns false.
     */
    override fun areContentsTheSame(old: Any, new: Any) = old == new
}) {
    // Both item kinds use one layout, so viewType is not consulted; the bind step decides what the
    // row shows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.folder_row, parent, false)
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The root view of folder_row must be a FolderView, or this cast throws
        // ClassCastException.
        val row = holder.itemView as FolderView
        val res = row.resources
        when (val item = getItem(position)) {
            is MediaDirectory -> {
                row.folderIcon.setImageResource(R.drawable.ic_folder)
                row.folderName.text = item.name
                // The count picks the plural form and also fills the format argument, so 1 and 5
                // can get different wording.
                row.folderSize.text = res.getQuantityString(R.plurals.video_count, item.mediaCount, item.mediaCount)
                // The listener is set on every bind, so a recycled row always reports its current
                // item.
                row.setOnClickListener { onFolderClicked(item) }
            }
            is PreviewVideoCard -> {
                val video = item.previousVideoCard
                // Glide ties the load to the icon view, so a recycled row cancels the earlier
                // image request before loading this video's uri, cropped to fill.
                Glide.with(row.folderIcon).load(video.uri).centerCrop().into(row.folderIcon)
                row.folderName.text = video.title
                row.folderSize.text = res.getString(R.string.last_played)
                row.setOnClickListener { onVideoClicked(video) }
            }
        }
    }
}
