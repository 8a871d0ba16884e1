/*
 * A ListAdapter that binds MusicCard rows and forwards row taps and options-button taps to the two
 * callbacks; DiffUtil compares songs by uri to decide which rows to move and which to rebind.
 */
package songs

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MusicItemBinding
import com.special.videoplayer.domain.model.MusicCard

/** The rows of a songs list: title and artist, the playing one in bold, and an options button. */
class SongsAdapter(
    private val onPlayClick: (MusicCard) -> Unit,
    private val onSettingsClick: (MusicCard) -> Unit
) : ListAdapter<MusicCard, SongsAdapter.Holder>(Diff) {

    class Holder(val binding: MusicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MusicItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val song = getItem(position)
        holder.binding.apply {
            titleText.text = song.title
            subtitleText.text = song.artist
            // Set on every bind because a recycled row keeps the previous song's style.
            titleText.setTypeface(null, if (song.isPlaying) Typeface.BOLD else Typeface.NORMAL)
            // Each listener captures the song bound now, so a recycled row reports its current
            // song.
            root.setOnClickListener { onPlayClick(song) }
            moreButton.setOnClickListener { onSettingsClick(song) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MusicCard>() {
        override fun areItemsTheSame(old: MusicCard, new: MusicCard) = old.uri == new.uri
        /**
         * A change in isPlaying makes the contents differ, so the row rebinds and the bold style
         * moves to the new song.
         */
        override fun areContentsTheSame(old: MusicCard, new: MusicCard) = old == new
    }
}
