/*
 * Runs a media browser service that offers the repository's song list to clients and plays it
 * through an injected ExoPlayer. onCreate builds an active media session, publishes its token and
 * wires a MediaSessionConnector to the player with a preparer and a queue navigator, so it must
 * run before any callback that touches the session. Preparing by media id loads the full song
 * list, stores it in playlist and hands it to the player, starting at the matched song. The queue
 * navigator reads its descriptions from that same playlist. A player listener takes the service
 * out of the foreground when playback is no longer wanted, and attaches or detaches the
 * notification's player according to playback state.
 */
package com.special.videoplayer.activities.exoMusicPlayer.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Build
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import com.google.android.exoplayer2.Tracks

import androidx.media.MediaBrowserServiceCompat

import javax.inject.Inject

import notification.MusicNotificationListener
import player.BaseMusicPlayerService
import player.MusicNotificationManager
import repository.MusicListLibraryRepo

class MusicPlayerService : BaseMusicPlayerService() {

    companion object {
        /**
         * Root id returned to every client; onLoadChildren only lists children for this exact id.
         */
        private const val MEDIA_ROOT_ID = "sx_player_media_root_id"
    }

    @Inject
    lateinit var musicListLibraryRepo: MusicListLibraryRepo
    /**
     * Null until onCreate builds it, so listener callbacks that use it through ?.let do nothing
     * before then.
     */
    private var notificationManager: MusicNotificationManager? = null
    /**
     * The queue last handed to the player, empty until the first prepare that matches an id. Its
     * indexes line up with the player's window indexes because both come from the same list.
     */
    private var playlist: List<MediaMetadataCompat> = emptyList()

    private var isForeground: Boolean = false
    /**
     * Assigned in onCreate; onLoadChildren and onDestroy read it, so reaching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSessions: MediaSessionCompat
    /**
     * The listener is added to this player in onCreate, and the player is released in onDestroy.
     */
    @Inject
    lateinit var exoPlayer: ExoPlayer
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Handles only preparing by media id; the other prepare entry points are left empty.
     */
    private val mediaSessionCallback: MediaSessionConnector.PlaybackPreparer = object : MediaSessionConnector.PlaybackPreparer {
        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            val queue = musicListLibraryRepo.getMusicList()
            // Match against the id in each song's description. An unknown id changes neither the player
            // nor the playlist.
            queue.find { mediaId == it.description.mediaId }?.let {
                // Set before the player gets its items, so the queue navigator finds the matching
                // description at each window index.
                playlist = queue
                // playWhenReady is set before stop(), and it stays in effect, so playback starts
                // by itself once prepare() loads the start song if the caller asked for play.
                exoPlayer.playWhenReady = playWhenReady
                exoPlayer.stop()
                // Each song becomes an item carrying only its title and media URI. The start index
                // comes from indexOf, which finds the same first match as find; for example,
                // matching the third song starts item 2 at 0 ms.
                exoPlayer.setMediaItems(queue.map { song ->
                    MediaItem.Builder().apply {
                        setMediaMetadata(MediaMetadata.Builder().apply { setTitle(song.description.title) }.build())
                        setUri(Uri.parse(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
                    }.build()
                }, queue.indexOf(it), 0L)
                exoPlayer.prepare()
            }
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}
        // Advertises both prepare and play from media id. The connector routes both to
        // onPrepareFromMediaId, passing playWhenReady true for play.
        override fun getSupportedPrepareActions() =
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
        // Returning false means this preparer handles no custom commands.
        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?) = false
        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}
        override fun onPrepare(playWhenReady: Boolean) {}
    }

    /**
     * Only the play-when-ready and playback-state callbacks act; every other override is empty.
     */
    private val exoPlayerListener: Player.Listener = object : Player.Listener {

        override fun onRenderedFirstFrame() {
        }

        override fun onVolumeChanged(volume: Float) {
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onEvents(player: Player, events: Player.Events) {
        }

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        }

        // A pause or stop request takes the service out of the foreground. Passing false keeps the
        // notification on screen.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (!playWhenReady) {
                stopForeground(false)
                isForeground = false
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        override fun onCues(cues: List<Cue>) {
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        override fun onCues(cueGroup: CueGroup) {
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // While buffering or ready, the notification tracks the player. Idle or ended sets
            // null, which detaches the player from the notification manager.
            when (playbackState) {
                // buffering or ready
                Player.STATE_BUFFERING, Player.STATE_READY -> {
                    notificationManager?.let { it.playerNotificationManager.setPlayer(exoPlayer) }
                }
                else -> {
                    notificationManager?.let { it.playerNotificationManager.setPlayer(null) }
                }
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        }

        override fun onAudioSessionIdChanged(audioSessionId: Int) {
        }

        override fun onPlayerError(error: PlaybackException) {
        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onPlaylistMetadataChanged(metadata: MediaMetadata) {
        }

        override fun onMetadata(metadata: Metadata) {
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

    }

    /**
     * Every client gets the same root, without any check on its package or uid.
     */
    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?,
    ): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot(MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
    ) {
        // Only the root has children. Any other parent id is answered through result.detach().
        if (parentId == MEDIA_ROOT_ID) {
            // The list is fetched again on each load, not taken from playlist.
            val resultsSent = musicListLibraryRepo.getMusicList()
            // Only a non-empty list is sent. Each song keeps its description fields, gains its
            // media URI, and is marked playable but not browsable.
            if (resultsSent.isNotEmpty()) {
                result.sendResult(
                    resultsSent.map { mediaMetaData ->
                        MediaBrowserCompat.MediaItem(
                            mediaMetaData.description.run {
                                MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                                    .setDescription(description).setIconBitmap(iconBitmap).setIconUri(iconUri)
                                    .setMediaUri(Uri.parse(mediaMetaData.getString(
                                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                                ).build()
                            }, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    }.toMutableList()
                )
            } else {
                if (TextUtils.isEmpty("NETWORK_FAILURE")) {
                    throw IllegalArgumentException("event cannot be null or empty")
                }
                // sends the NETWORK_FAILURE session event
                mediaSessions.sendSessionEvent("NETWORK_FAILURE", null)
                // A null result reaches the subscriber as an error, not as an empty list.
                result.sendResult(null)
            }
        } else {
            result.detach()
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreate() {
        super.onCreate()

        // Opens the app's launch activity when the session is tapped. FLAG_IMMUTABLE is added from
        // API 23 on. If the package has no launch intent, this is null and the session gets no
        // activity.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this,
                    0, sessionIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT)
            }

        // The session is created and made active before its token is read below.
        mediaSessions = MediaSessionCompat(this, "AudioPlayerService", null, null)
            .apply {
                setSessionActivity(sessionActivityPendingIntent)
                isActive = true
            }

        // hand the session token to the browser service, only once
        val token = mediaSessions.sessionToken
            ?: throw IllegalArgumentException("Session token may not be null")
        // A second assignment throws rather than overwrite the token.
        if (sessionToken != null) {
            throw IllegalStateException("The session token has already been set")
        }
        // Publishing the token lets MediaBrowserServiceCompat connect browser clients to this
        // session.
        sessionToken = token

        // Built on the same session token, with a listener that receives this service.
        notificationManager = MusicNotificationManager(
            this,
            mediaSessions.sessionToken,
            MusicNotificationListener(this)
        )

        // The connector turns the session's transport controls into calls on the player.
        mediaSessionConnector = MediaSessionConnector(mediaSessions).apply {
            // attach the playback preparer
            setPlaybackPreparer(mediaSessionCallback)

            // attach the queue navigator
            val queueNavigator = object : TimelineQueueNavigator(mediaSessions) {
                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    // Guards against a window the playlist does not cover. For example, window 5
                    // with a 3-song playlist gets an empty description instead of an index
                    // exception.
                    return if (windowIndex < playlist.size) playlist[windowIndex].description
                    else MediaDescriptionCompat.Builder().build()
                }
            }
            setQueueNavigator(queueNavigator)

            // The player is attached last, after the preparer and navigator are in place.
            setPlayer(exoPlayer)
        }

        exoPlayer.addListener(exoPlayerListener)
        // Attaches the notification at once, before any playback state change has fired.
        notificationManager?.let { it.playerNotificationManager.setPlayer(exoPlayer) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session is handled before the player, and the listener is removed before the final
        // exoPlayer.release() call.
        mediaSessions.run {
            isActive = false
            release()
        }

        // The listener is removed before release, so no callback runs against the session released
        // above.
        exoPlayer.removeListener(exoPlayerListener)
        exoPlayer.release()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops playback; this method does not stop the service itself.
        exoPlayer.stop()
    }
}
