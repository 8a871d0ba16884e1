/*
 * Base adapter for choosing among the entries of a TrackInformation list for an ExoPlayer, with an
 * extra leading row that subclasses bind. Callers set tracks and player before rows are bound, and
 * with no player set nothing is bound. Row n shows tracks[n - 1]. Clicking it builds new
 * TrackSelectionParameters from the ones read at bind time: they add an override for that track's
 * group and index and enable that track type. The dialog is then closed through dismissListener.
 */
package app.adapters

import app.R
import app.listeners.DismissListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrackOptionRowBinding
import com.google.common.collect.ImmutableList
import com.special.videoplayer.activities.playerActivity.models.TrackInformation

abstract class TrackListAdapter(private val dismissListener: DismissListener) :
    RecyclerView.Adapter<TrackListAdapter.TrackViewHolder>() {
    var tracks: List<TrackInformation> = ArrayList()
    var player: ExoPlayer? = null

    abstract fun bindDefaultHolder(holder: TrackViewHolder)

    // One extra row at position 0 for the default option
    override fun getItemCount(): Int {
        // For example, 3 tracks give 4 rows, while an empty list gives 0, so the default row is
        // hidden as well.
        return if (tracks.isEmpty()) 0 else tracks.size + 1
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        // Without a player, rows are left unbound.
        if (player == null) return
        if (position == 0) {
            bindDefaultHolder(holder)
        } else {
            val binding =
                TrackOptionRowBinding.bind(holder.itemView)
            val track = tracks[position - 1]
            val trackGroup = track.trackGroupInfo
            // This bind-time snapshot is what the click listener later builds on.
            val parameters = player!!.trackSelectionParameters
            // The selected icon needs both an override on this group and the track's own flag. A
            // track that is selected with no override shows as unselected.
            val isOverridden =
                parameters.overrides[trackGroup.mediaTrackGroup] != null && track.isSelected
            binding.text.text = track.trackName
            val icon =
                if (isOverridden) R.drawable.radio_button_selected else R.drawable.radio_button_unselected
            binding.icon.setImageResource(icon)
            holder.itemView.setOnClickListener { onTrackClicked(parameters, trackGroup, track, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val itemView = TrackOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackViewHolder(itemView)
    }

    private fun onTrackClicked(
        parameters: TrackSelectionParameters,
        trackGroup: Tracks.Group,
        track: TrackInformation,
        view: View?
    ) {
        // setOverrideForType replaces any existing override of the same track type with one that
        // picks only track.trackIndex in this group. setTrackTypeDisabled(false) turns the type
        // back on if it was off.
        player?.trackSelectionParameters = parameters
            .buildUpon()
            .setOverrideForType(
                TrackSelectionOverride(
                    trackGroup.mediaTrackGroup,
                    ImmutableList.of(track.trackIndex)
                )
            )
            .setTrackTypeDisabled(trackGroup.type, false)
            .build()
        dismissListener.onDismiss()
    }

    inner class TrackViewHolder(view: TrackOptionRowBinding) : RecyclerView.ViewHolder(view.root) {
        init {
            // Below SDK 26 each row is made focusable explicitly.
            if (Util.SDK_INT < 26) itemView.isFocusable = true
        }
    }
}
