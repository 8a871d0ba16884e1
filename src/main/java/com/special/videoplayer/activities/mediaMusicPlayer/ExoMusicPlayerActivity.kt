/*
 * Player screen that wires its buttons and seek bar to MusicPlayerViewModel and draws that view
 * model's state. Repeat and shuffle buttons toggle against modes tracked in this activity, while
 * play, skip and seek go through the view model or its musicController. A coroutine collects the
 * state to set the seek bar range and position text. The seek bar listener and that collector
 * share canUpdateProgress, so incoming positions do not overwrite the bar while the user drags it.
 */
package com.special.videoplayer.activities.mediaMusicPlayer

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.appearance.MusicPlayerViewModel
import app.extensions.applyThemeColor
import app.extensions.getAppPreferences
import databinding.ExoMusicPlayerBinding
import kotlinx.coroutines.flow.collectLatest
import extensions.formatDuration
import kotlinx.coroutines.launch

class ExoMusicPlayerActivity : InjectableExoMusicPlayerActivity() {

    private val binding by lazy {
        ExoMusicPlayerBinding.inflate(layoutInflater)
    }

    /**
     * False from touch start to touch end; while false, the collector leaves the position text and
     * bar progress alone.
     */
    private var canUpdateProgress = true
    private val viewModel by viewModels<MusicPlayerViewModel>()

    /**
     * Both start at 0, which equals SHUFFLE_MODE_NONE and REPEAT_MODE_NONE, so the first tap turns
     * the mode on; they are set only by the taps below.
     */
    private var repeatMode: Int = INITIAL_VALUE
    private var shuffleMode: Int = INITIAL_VALUE

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyThemeColor(getAppPreferences().currentTheme)
        setContentView(binding.root)

        binding.stop.setOnClickListener {
            finish()
        }

        binding.forward.setOnClickListener {

        }

        // Only ALL counts as on, so any other mode, such as SHUFFLE_MODE_GROUP, switches to ALL.
        binding.shuffle.setOnClickListener {
            if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                viewModel.musicController.setShuffle(false)
                shuffleMode = PlaybackStateCompat.SHUFFLE_MODE_NONE
            } else {
                viewModel.musicController.setShuffle(true)
                shuffleMode = PlaybackStateCompat.SHUFFLE_MODE_ALL
            }
        }

        // REPEAT_MODE_ONE is treated as off here, so a tap from ONE moves to ALL.
        binding.repeat.setOnClickListener {
            if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                viewModel.musicController.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)
                repeatMode = PlaybackStateCompat.REPEAT_MODE_NONE
            } else {
                viewModel.musicController.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
                repeatMode = PlaybackStateCompat.REPEAT_MODE_ALL
            }
        }

        binding.nextSong.setOnClickListener {
            viewModel.playNext()
        }

        binding.prevSong.setOnClickListener {
            viewModel.playPrevious()
        }

        binding.playPause.setOnClickListener {
            viewModel.playOrPause()
        }

        binding.close.setOnClickListener {
            finish()
        }

        binding.shareSong.setOnClickListener {

        }

        binding.queueList.setOnClickListener {

        }

        binding.rewind.setOnClickListener {

        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(bar: SeekBar?) {
                canUpdateProgress = false
            }

            // Seeks to the bar's progress, which shares units with duration because the collector
            // sets max from it; updates resume only when bar is non-null.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                bar?.let {
                    viewModel.musicController.seekTo(bar.progress.toLong())
                    canUpdateProgress = true
                }
            }

            override fun onProgressChanged(
                bar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags update the text here; programmatic changes come from the collector,
                // which sets the text itself.
                if (fromUser)
                    binding.position.text =
                        formatDuration(this@ExoMusicPlayerActivity, progress.toLong())
            }
        })

        // max is reset on each emission, even mid-drag; Long values are cut to Int, e.g. a
        // duration of 185000 gives max 185000.
        lifecycleScope.launch {
            viewModel.state.collectLatest {
                binding.seekBar.max = it.duration.toInt()
                if (canUpdateProgress) {
                    binding.position.text =
                        formatDuration(this@ExoMusicPlayerActivity, it.currentPosition)
                    binding.seekBar.progress = it.currentPosition.toInt()
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
