/*
 * Diffs MusicLibData rows by media id and binds each one to a MusicItemBinding row. Row taps
 * report the item and its position; options taps report the MediaItem.
 */
package com.special.videoplayer.presentation.music.music_library

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MusicItemBinding
import com.special.videoplayer.presentation.music.model.MusicLibData

/** The rows of a music list: title and artist, the playing one marked; songs have an options button. */
class MusicLibraryAdapter(
    private val onItemClick: (MusicLibData, Int) -> Unit,
    private val onMoreClick: (MediaItem) -> Unit
) : ListAdapter<MusicLibData, MusicLibraryAdapter.Holder>(Diff) {

    class Holder(val binding: MusicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MusicItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val metadata = item.mediaItem.mediaMetadata
        holder.binding.apply {
            titleText.text = metadata.title
            subtitleText.text = metadata.artist
            // Both styles are set because rows are recycled: a row that showed the playing item
            // must go back to normal.
            titleText.setTypeface(null, if (item.isPlaying) Typeface.BOLD else Typeface.NORMAL)
            // A null isPlayable counts as false, so items without the flag hide the button.
            moreButton.isVisible = metadata.isPlayable == true
            // The position is read at click time, since rows can move after binding; it is
            // NO_POSITION (-1) while the row is being removed.
            root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
            moreButton.setOnClickListener { onMoreClick(item.mediaItem) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MusicLibData>() {
        override fun areItemsTheSame(old: MusicLibData, new: MusicLibData) = old.mediaItem.mediaId == new.mediaItem.mediaId
        /**
         * Uses whole data-class equality, so a change in isPlaying alone rebinds the row.
         */
        override fun areContentsTheSame(old: MusicLibData, new: MusicLibData) = old == new
    }
}
