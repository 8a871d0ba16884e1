/*
 * Concrete track adapter whose default row clears text-track overrides. bindData supplies the list
 * and the player. On each track row, the icon set by the base class is redrawn from
 * TrackInformation.isSelected, so only that flag decides which radio button appears chosen. The
 * default row shows as chosen exactly when no track is flagged as selected.
 */
package app.adapters

import app.R
import app.listeners.DismissListener
import android.view.View
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.databinding.TrackOptionRowBinding
import com.special.videoplayer.activities.playerActivity.models.TrackInformation

class TrackOptionsAdapter(private val dismissListener: DismissListener) :
    TrackListAdapter(dismissListener) {
    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        // The base class sets the text, the click handler and an override-based icon. The icon is
        // replaced just below.
        super.onBindViewHolder(holder, position)
        if (position > 0) {
            val binding = TrackOptionRowBinding.bind(holder.itemView)
            val isSelected = tracks[position - 1].isSelected
            val icon =
                if (isSelected) R.drawable.radio_button_selected else R.drawable.radio_button_unselected
            binding.icon.setImageResource(icon)
        }
    }

    override fun bindDefaultHolder(holder: TrackViewHolder) {
        if (player == null) return
        val binding =
            TrackOptionRowBinding.bind(
                holder.itemView
            )
        val anyTrackSelected = tracks.any { it.isSelected }
        // For example, flags [false, false] mark the default row as selected, while [false, true]
        // leave it unselected.
        val icon =
            if (anyTrackSelected) R.drawable.radio_button_unselected else R.drawable.radio_button_selected
        binding.icon.setImageResource(icon)
        binding.text.text = holder.itemView.context.getText(R.string.default_opt)
        holder.itemView.setOnClickListener { onResetClicked(it) }
    }

    private fun onResetClicked(view: View?) {
        if (player != null) {
            // Only text-type overrides are cleared, so other track types keep theirs. The dialog
            // is dismissed whether or not a player is set.
            player!!.trackSelectionParameters = player!!.trackSelectionParameters
                .buildUpon()
                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                .setIgnoredTextSelectionFlags(-1)
                .build()
        }
        dismissListener.onDismiss()
    }

    fun bindData(list: List<TrackInformation>, player: ExoPlayer) {
        // Only stores the list and the player. Rows show the new data once the RecyclerView
        // rebinds them.
        tracks = list
        this.player = player
    }
}
