/*
 * Shows MediaFile items in a RecyclerView, each row inflated through MainVideoViewBinding.
 * ListAdapter diffs submitted lists with the callback below. Every bind hands the item and both
 * callbacks to the row's videoView.
 */
package com.special.videoplayer.presentation.video.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainVideoViewBinding
import com.special.videoplayer.domain.model.MediaFile

/** The folder's videos as MainVideoView rows; a long press or the more button opens the sheet. */
class VideosAdapter(
    private val longClick: (MediaFile) -> Unit,
    private val itemClick: (MediaFile) -> Unit,
) : ListAdapter<MediaFile, VideosAdapter.Holder>(object : DiffUtil.ItemCallback<MediaFile>() {
    /**
     * A file keeps its row across lists for as long as its path is unchanged; any other field
     * change only rebinds it.
     */
    override fun areItemsTheSame(old: MediaFile, new: MediaFile) = old.path == new.path
    override fun areContentsTheSame(old: MediaFile, new: MediaFile) = old == new
}) {
    // Keeps the binding so binds reach videoView without searching the view tree again.
    class Holder(val binding: MainVideoViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MainVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // itemClick is passed before longClick, matching the order of the parameters of
    // videoView.bind.
    override fun onBindViewHolder(holder: Holder, position: Int) =
        holder.binding.videoView.bind(getItem(position), itemClick, longClick)
}
