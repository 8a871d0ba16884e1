/*
 * Shows a small now-playing card that mirrors the controller state exposed by
 * MusicCardWidgetViewModel. When the view is created, each child view is looked up once. A
 * coroutine tied to the view lifecycle then collects musicWidgetState and, on each emission,
 * updates the card's visibility, title, position text and play/pause icon. Button taps go back to
 * the view model: play_pause toggles playback and the close button stops music through the
 * controller.
 */
package com.special.videoplayer.presentation.music_widget

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.special.videoplayer.R
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import extensions.formatDuration

class MusicCardWidget : Fragment(R.layout.music_card) {
    override fun onStart() {
        super.onStart()
    }
    /**
     * Owned by this fragment but built with the activity's default factory, because the
     * constructor takes a MusicController.
     */
    private val viewModelDelegate : MusicCardWidgetViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        val close = view.findViewById<ImageButton>(R.id.disconnect) ?: throw missingView(R.id.disconnect)
        val duration = view.findViewById<TextView>(R.id.duration) ?: throw missingView(R.id.duration)
        val endLayout = view.findViewById<ConstraintLayout>(R.id.endLayout) ?: throw missingView(R.id.endLayout)
        // The root is cast rather than looked up, so the layout root must be a RelativeLayout or
        // this throws ClassCastException.
        val main = view as RelativeLayout
        val play_pause = view.findViewById<ImageButton>(R.id.play_pause) ?: throw missingView(R.id.play_pause)
        val thumbNail = view.findViewById<ImageView>(R.id.thumb_nail) ?: throw missingView(R.id.thumb_nail)
        val title_tv = view.findViewById<TextView>(R.id.title) ?: throw missingView(R.id.title)
        val musicWidgetState = viewModelDelegate.musicWidgetState

        // Scoped to the view lifecycle so collection stops when the view is destroyed and never
        // updates released views.
        viewLifecycleOwner.lifecycleScope.launch {
            musicWidgetState.collect{

                val mediaId = it.nowPlaying.description.mediaId
                // A null or empty media id means nothing is loaded, so the whole card is hidden;
                // the title changes only while a track is present.
                if (!mediaId.isNullOrEmpty()) {
                    title_tv.text = it.nowPlaying.description.title
                    main.visibility = View.VISIBLE
                } else {
                    main.visibility = View.GONE
                }
                // Read as a snapshot rather than collected, so the total refreshes only when
                // musicWidgetState emits; until the first controller state arrives it is an empty
                // string.
                val totalDurationText = viewModelDelegate.durationTextFlow.value
                val currentDurationText = formatDuration(requireContext(), it.songPosition)
                duration.text = "$currentDurationText / $totalDurationText"

                // Buffering counts as playing, so the pause icon shows while loading; the view
                // model itself only builds PLAYING or PAUSED.
                when(it.playbackState.state) {
                    PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING-> {
                        play_pause.setImageResource(R.drawable.ic_round_pause_24)
                    }
                    else -> {
                        play_pause.setImageResource(R.drawable.ic_round_play_arrow_24)
                    }
                }
            }
        }

        play_pause.setOnClickListener { viewModelDelegate.playPause() }
        // An empty listener still makes the card clickable, so taps on it are consumed instead of
        // reaching views underneath.
        main.setOnClickListener { nothing() }
        close.setOnClickListener { stopMusic() }
    }

    private fun nothing() {}

    private fun stopMusic() = viewModelDelegate.musicServiceConnectionRepo.stop()
}
