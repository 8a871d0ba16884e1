/*
 * Shows a small now-playing card that mirrors MusicPlayerViewModel state and forwards taps to it.
 * Once the view exists, a flow collector redraws the card on each emitted state: visibility,
 * title, icon and position text. Click listeners call previous or next on the view model, or open
 * the full player activity. The binding is cleared in onDestroyView, so requireBinding works only
 * between the two view callbacks.
 */
package com.special.videoplayer.presentation.music.new_music_widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.special.videoplayer.R
import com.special.videoplayer.activities.mediaMusicPlayer.ExoMusicPlayerActivity
import com.special.videoplayer.presentation.MainHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.NewMusicCardBinding
import extensions.collectFragmentFlow
import extensions.formatDuration
import app.appearance.MusicPlayerViewModel

@AndroidEntryPoint
class NewMusicCardWidget: HiltNewMusicCardWidget(R.layout.new_music_card) {
    /**
     * Nullable so the view hierarchy is not held after onDestroyView; it is set in onViewCreated.
     */
    private var binding: NewMusicCardBinding? = null
   private fun requireBinding() = binding!!
    private val viewModel: MusicPlayerViewModel by viewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NewMusicCardBinding.bind(view)
        requireBinding().also {  b ->
            collectFragmentFlow(this, viewModel.state) { model ->
                b.musicWidget.isVisible = model.isVisibleView
                // A null title falls back to the no_song_title string resource.
                b.titleText.text = model.title ?: getString(com.special.videoplayer.R.string.no_song_title)
                if (model.isPlaying) {
                    b.nextButton.setImageResource(com.special.videoplayer.R.drawable.custom_ic_music_pause)
                } else {
                    b.nextButton.setImageResource(com.special.videoplayer.R.drawable.custom_ic_music_play)
                }
                // Shows the elapsed position and the total duration, each passed through
                // formatDuration and separated by a slash.
                b.positionText.text = formatDuration(requireContext(), model.currentPosition) + " / " + formatDuration(requireContext(), model.duration)
            }
        }
        requireBinding().also {b->
            b.musicWidget.setOnClickListener {
                openPlayer(it)
            }
            b.previousButton.setOnClickListener {
                onPreviousClick(it)
            }
            b.nextButton.setOnClickListener {
                onNextClick(it)
            }
        }

    }
    private fun openPlayer(it: View){
        // The cast requires the host to be MainHomeActivity, whose launcher starts the player; any
        // other host activity throws ClassCastException.
        val intent = Intent(requireActivity(), ExoMusicPlayerActivity::class.java)
        (requireActivity() as MainHomeActivity).activityLauncher().launch(intent)
    }
    private fun onPreviousClick(it: View) {
        viewModel.playPrevious()
    }
    private fun onNextClick(it: View) {
        viewModel.playNext()
    }

}
