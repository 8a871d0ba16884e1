/*
 * onCreate builds a new ExoPlayer whose HTTP source sends the injected userAgent, then attaches it
 * to the view. It adds a listener that saves and restores positions, then collects the view
 * model's state and hands each emission to PlaybackHelper.play. Positions are saved when the item
 * changes and in onStop, keyed by URI string in the app preferences. playbackController and
 * userAgent must be injected before onCreate, and the player is released in onDestroy.
 */
package com.special.videoplayer.activities.playerActivity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TrackOptionsAdapter
import app.databinding.PlayViewBinding
import app.extensions.applyThemeColor
import app.extensions.getAppPreferences
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.models.TrackInformation
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper
import kotlinx.coroutines.launch

/**
 * The video player screen: plays with ExoPlayer what VideoPlayerViewModel's state says (the folder
 * list from the tapped file, a single file, or a link) and opens the audio and subtitle track
 * lists from its controller. Nothing to play closes it. A started file becomes the last played
 * video; each item's position is kept under its path, and with Resume on an item starts there.
 */
class ExoPlayActivity : InjectableExoPlayActivity() {
    lateinit var playbackController: PlaybackHelper

    /** The app's name, sent as the user agent when a link is streamed. */
    lateinit var userAgent: String

    private val viewModel: VideoPlayerViewModel by viewModels()
    private lateinit var binding: PlayViewBinding
    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyThemeColor(getAppPreferences().currentTheme)
        binding = PlayViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // DefaultDataSource sends http and https links through this factory, so streamed links
        // carry the app name.
        val http = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, http))).build()
        binding.player.player = player
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(item: MediaItem?, reason: Int) {
                // Items with no local configuration have no URI and are skipped.
                val path = item.path ?: return
                val settings = getAppPreferences()
                settings.previousVideo = path
                // The saved value is milliseconds as a decimal string, so "45000" seeks to 45 s; a
                // missing or unparsable value leaves the position alone.
                if (settings.resume) settings.getStringSetting(path)?.toLongOrNull()?.let { player.seekTo(it) }
            }

            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                // Seeks within one item also report a discontinuity but keep the same index, so
                // only a change of item saves the old item's last position.
                if (old.mediaItemIndex != new.mediaItemIndex) keepPosition(old.mediaItem, old.positionMs)
            }
        })
        binding.player.controller.settingsButton.setOnClickListener { showTracks(C.TRACK_TYPE_AUDIO) }
        binding.player.controller.captionsButton.setOnClickListener { showTracks(C.TRACK_TYPE_TEXT) }
        lifecycleScope.launch {
            // The collection runs for the lifetime of lifecycleScope, so every new state goes to
            // the same player; a false result from play closes the screen.
            viewModel.getUiState().collect { if (!playbackController.play(player, it)) finish() }
        }
    }

    private fun showTracks(type: Int) {
        val names = DefaultTrackNameProvider(resources)
        // Only supported tracks of the requested type are listed, each named from its format by
        // DefaultTrackNameProvider.
        val tracks = player.currentTracks.groups.filter { it.type == type }.flatMap { group ->
            (0 until group.length).filter { group.isTrackSupported(it) }
                .map { TrackInformation(group, it, names.getTrackName(group.getTrackFormat(it))) }
        }
        if (tracks.isEmpty()) {
            Toast.makeText(this, R.string.player_no_tracks, Toast.LENGTH_SHORT).show()
            return
        }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        val dialog = AlertDialog.Builder(this).setView(list).create()
        // The adapter gets a lambda that closes the dialog, and the player along with the tracks.
        list.adapter = TrackOptionsAdapter { dialog.dismiss() }.also { it.bindData(tracks, player) }
        dialog.show()
    }

    /**
     * Keyed by the URI string, so a local file and a link each get their own saved position.
     */
    private val MediaItem?.path get() = this?.localConfiguration?.uri?.toString()

    private fun keepPosition(item: MediaItem?, position: Long) {
        // Stored as a decimal string, the form the item-transition handler parses back.
        item.path?.let { getAppPreferences().putStringSetting(it, position.toString()) }
    }

    override fun onStop() {
        super.onStop()
        // Paused before saving, so the saved position is where playback stopped.
        player.pause()
        keepPosition(player.currentMediaItem, player.currentPosition)
    }

    override fun onDestroy() {
        // Detached from the view before release, so the view does not hold a released player.
        binding.player.player = null
        player.release()
        super.onDestroy()
    }
}
