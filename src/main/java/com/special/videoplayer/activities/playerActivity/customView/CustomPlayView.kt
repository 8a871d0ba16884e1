/*
 * Renders a Media3 Player into a SurfaceView and mirrors the player's state on screen. Setting
 * player moves this view's listener and surface from the old player to the new one and redraws at
 * once. After that, each onEvents batch redraws the title, the play/pause icon, the buffering
 * indicator and the error card. A self-reposting runnable refreshes the time labels and the seek
 * bar every 500 ms while the view is attached. The buttons and the seek bar act on the same player
 * and do nothing while it is null.
 */
package com.special.videoplayer.activities.playerActivity.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Util
import app.databinding.PlayerViewBinding
import app.databinding.VideoControllerBinding
import com.special.videoplayer.R
import java.util.Formatter
import java.util.Locale

/**
 * The player's screen (player_view): the video surface in its aspect-ratio frame, the subtitles,
 * the loading indicator, a message card and the controller (video_controller). It shows what its
 * player plays, and the controller's buttons drive that player. A tap shows or hides the controls.
 */
class CustomPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Player.Listener {
    val binding = PlayerViewBinding.inflate(LayoutInflater.from(context), this)
    val controller = VideoControllerBinding.inflate(LayoutInflater.from(context), binding.controls, true)
    private val surface = SurfaceView(context).also { binding.videoFrame.addView(it) }
    /**
     * Shared buffer and formatter that Util.getStringForTime refills on every call, so each tick
     * reuses them instead of allocating new ones.
     */
    private val time = StringBuilder()
    private val formatter = Formatter(time, Locale.getDefault())
    /**
     * Refreshes progress and queues itself again 500 ms later on this view's handler; the loop
     * starts in onAttachedToWindow and ends in onDetachedFromWindow.
     */
    private val progress: Runnable = Runnable { updateProgress(); postDelayed(progress, 500) }

    var player: Player? = null
        set(value) {
            // Unhooks the previous player first, so it stops calling back into this view and stops
            // drawing on the shared surface.
            field?.run { removeListener(this@CustomPlayView); clearVideoSurfaceView(surface) }
            field = value
            value?.run { addListener(this@CustomPlayView); setVideoSurfaceView(surface) }
            update()
        }

    init {
        binding.cardText.setText(R.string.player_error)
        setOnClickListener { binding.controls.isVisible = !binding.controls.isVisible }
        controller.playPauseButton.setOnClickListener { player?.let { Util.handlePlayPauseButtonAction(it) } }
        controller.rewindButton.setOnClickListener { player?.seekBack() }
        controller.forwardButton.setOnClickListener { player?.seekForward() }
        controller.previousButton.setOnClickListener { player?.seekToPreviousMediaItem() }
        controller.nextButton.setOnClickListener { player?.seekToNextMediaItem() }
        controller.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, position: Int, fromUser: Boolean) {
                // fromUser skips the changes that updateProgress makes itself, so the
                // twice-a-second refresh does not seek the player back to where it already is.
                if (fromUser) player?.seekTo(position.toLong())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    override fun onEvents(player: Player, events: Player.Events) = update()

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Display width over height: 1920x1080 with pixel ratio 1 gives about 1.78. A zero height,
        // as before the size is known, gives 0 instead of dividing by zero.
        val ratio = if (videoSize.height == 0) 0f else videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
        binding.videoFrame.setAspectRatio(ratio)
    }

    override fun onCues(cueGroup: CueGroup) = binding.subtitles.setCues(cueGroup.cues)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(progress)
    }

    override fun onDetachedFromWindow() {
        // Stops the loop, so a detached view is not refreshed forever or kept alive by the queued
        // runnable.
        removeCallbacks(progress)
        super.onDetachedFromWindow()
    }

    private fun update() {
        val player = player ?: return
        controller.titleText.text = player.mediaMetadata.title
        val showPlay = Util.shouldShowPlayButton(player)
        controller.playPauseButton.setImageResource(if (showPlay) R.drawable.player_play else R.drawable.player_pause)
        controller.playPauseButton.contentDescription =
            context.getString(if (showPlay) R.string.player_play else R.string.player_pause)
        binding.loadingIndicator.isVisible = player.playbackState == Player.STATE_BUFFERING
        binding.card.isVisible = player.playerError != null
        updateProgress()
    }

    private fun updateProgress() {
        val player = player ?: return
        // An unknown duration (TIME_UNSET) becomes 0, so the seek bar max is 0 and the total reads
        // 00:00. A position of 65,000 ms reads 01:05.
        val duration = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L
        controller.currentTime.text = Util.getStringForTime(time, formatter, player.currentPosition)
        controller.durationTime.text = Util.getStringForTime(time, formatter, duration)
        controller.seekBar.max = duration.toInt()
        controller.seekBar.progress = player.currentPosition.toInt()
    }
}
