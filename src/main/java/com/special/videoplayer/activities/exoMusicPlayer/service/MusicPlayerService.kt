package com.special.videoplayer.activities.exoMusicPlayer.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils

import d7.r_2

import e5.i1_2
import e5.l1
import e5.n_2
import e5.o2_2
import e5.o_2
import e5.p_2
import e5.y1_2
import e5.z1_2

import h7.x_2

import i1.d_2

import javax.inject.Inject

import notification.MusicNotificationListener
import player.BaseMusicPlayerService
import player.MusicNotificationManager
import repository.MusicListLibraryRepo

class MusicPlayerService : BaseMusicPlayerService() {

    companion object {
        /**
         * Root id returned to every client; d() only lists children for this exact id.
         */
        private const val MEDIA_ROOT_ID = "sx_player_media_root_id"
    }

    @Inject
    lateinit var musicListLibraryRepo: MusicListLibraryRepo
    private var notificationManager: MusicNotificationManager? = null
    /**
     * Empty until a prepare request matches a song, so the queue navigator returns blank
     * descriptions before that.
     */
    private var playlist: List<MediaMetadataCompat> = emptyList()

    private var isForeground: Boolean = false
    private lateinit var mediaSessions: MediaSessionCompat
    @Inject
    lateinit var exoPlayer: p_2
    private lateinit var mediaSessionConnector: l5.a_2

    private val mediaSessionCallback: l5.a_2.f = object : l5.a_2.f {
        override fun k(mediaId: String, playWhenReady: Boolean) {
            val queue = musicListLibraryRepo.getMusicList()
            // Match against the id in each song's b().q. An unknown id changes neither the player
            // nor the playlist.
            queue.find { mediaId == it.b().q }?.let {
                // Replaced only on a match, because the navigator's bounds check reads this list's
                // size.
                playlist = queue
                exoPlayer.w(playWhenReady)
                exoPlayer.stop()
                exoPlayer.z(queue.map { song ->
                    i1_2.a_2().apply {
                        j = l1(l1.a_2().apply { a = song.b().r })
                        b = Uri.parse(song.d(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                    }.a()
                }, queue.indexOf(it))
                exoPlayer.P()
            }
        }

        override fun c(query: String) {}
        override fun g() {}
        override fun e(player: z1_2, command: String) {}
        override fun f(uri: Uri) {}
        override fun h() {}
    }

    private val exoPlayerListener: z1_2.c_2 = object : z1_2.c_2 {

        override fun A() {
        }

        override fun T(volume: Float) {
        }

        override fun q0(audio: Boolean) {
        }

        override fun Y(shuffleModeEnabled: Boolean) {
        }

        override fun X(player: z1_2, events: z1_2.b_2) {
        }

        override fun M(deviceInfo: g5.e_2) {
        }

        override fun S(reason: Int, playWhenReady: Boolean) {
            // stopForeground(false) drops foreground state but keeps the notification visible
            // while paused.
            if (!playWhenReady) {
                stopForeground(false)
                isForeground = false
            }
        }

        override fun d(isPlaying: Boolean) {
        }

        override fun z() {
        }

        override fun i0(cues: List<*>) {
        }

        override fun j0(p0: Int, p1: Boolean) {
        }

        override fun l0(p0: Int, p1: Int) {
        }

        override fun e0(reason: Int, player: z1_2.d_2, position: z1_2.d_2) {
        }

        override fun b0(reason: Int, p1: Boolean) {
        }

        override fun h(tracks: x_2) {
        }

        override fun R(isLoading: Boolean) {
        }

        override fun t(p0: t6.c_2?) {
        }

        override fun U(playbackState: Int) {
            when (playbackState) {
                // buffering or ready
                2, 3 -> {
                    notificationManager?.let { it.playerNotificationManager.b(exoPlayer) }
                }
                else -> {
                    // Any state other than buffering or ready passes null in place of the player.
                    notificationManager?.let { it.playerNotificationManager.b(null) }
                }
            }
        }

        override fun g0(mediaItem: i1_2?, player: Int) {
        }

        override fun L(stateCount: Int) {
        }

        override fun f0(trackGroups: r_2) {
        }

        override fun h0(position: o2_2) {
        }

        override fun O(error: n_2?) {
        }

        override fun d0(error: z1_2.a_2) {
        }

        override fun z0(index: Int) {
        }

        override fun Q(p0: o_2) {
        }

        override fun c0(position: Int) {
        }

        override fun m0(metadata: o_2) {
        }

        override fun J(metadata: z5.a_2) {
        }

        override fun N(mediaMetadata: l1) {
        }

        override fun s() {
        }

        override fun p0(playbackParameters: y1_2) {
        }

        override fun n() {
        }

    }

    override fun b(
        clientPackageName: String,
    ): d_2.a_2 {
        return d_2.a_2(null, MEDIA_ROOT_ID)
    }

    override fun d(
        parentId: String,
        result: d_2.i_2<MutableList<MediaBrowserCompat.MediaItem>>,
    ) {
        // Only the root has children. Any other parent id is answered through result.a().
        if (parentId == MEDIA_ROOT_ID) {
            val resultsSent = musicListLibraryRepo.getMusicList()
            // With an empty library, the failure event goes out and the result is null, not an
            // empty list.
            if (resultsSent.isNotEmpty()) {
                result.d(
                    resultsSent.map { mediaMetaData ->
                        MediaBrowserCompat.MediaItem(
                            mediaMetaData.b().run {
                                MediaDescriptionCompat(
                                    q, r, s, t, u, v, null,
                                    Uri.parse(mediaMetaData.d(
                                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                                )
                            }, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    }.toMutableList()
                )
            } else {
                if (TextUtils.isEmpty("NETWORK_FAILURE")) {
                    throw IllegalArgumentException("event cannot be null or empty")
                }
                // sends the NETWORK_FAILURE session event
                mediaSessions.a.d()
                result.d(null)
            }
        } else {
            result.a()
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreate() {
        super.onCreate()

        // Null when the package has no launch intent. FLAG_IMMUTABLE needs API 23, hence the
        // version check.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(this,
                    0, sessionIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT)
            }

        mediaSessions = MediaSessionCompat(this, "AudioPlayerService", null, null)
            .apply {
                a.e(sessionActivityPendingIntent)
                d(true)
            }

        // hand the session token to the browser service, only once
        val token = mediaSessions.b()
            ?: throw IllegalArgumentException("Session token may not be null")
        // A second assignment throws rather than overwrite v.
        if (v != null) {
            throw IllegalStateException("The session token has already been set")
        }
        v = token
        q.c(token)

        notificationManager = MusicNotificationManager(
            this,
            mediaSessions.b(),
            MusicNotificationListener(this)
        )

        mediaSessionConnector = l5.a_2(mediaSessions).apply {
            // attach the playback preparer
            val currentPreparer = j
            // Swap the preparer only when it differs. The old one is removed from d, and d never
            // gets a duplicate.
            if (currentPreparer != mediaSessionCallback) {
                if (currentPreparer != null) {
                    d.remove(currentPreparer)
                }
                j = mediaSessionCallback
                if (!d.contains(mediaSessionCallback)) {
                    d.add(mediaSessionCallback)
                }
                e()
            }

            // attach the queue navigator
            val queueNavigator = object : l5.b_2(mediaSessions) {
                override fun n(player: z1_2, windowIndex: Int): MediaDescriptionCompat {
                    // Indexes past the last matched playlist get a description with every field
                    // null.
                    return if (windowIndex < playlist.size) musicListLibraryRepo.getMusicList()[windowIndex].b()
                    else MediaDescriptionCompat(null, null, null, null, null, null, null, null)
                }
            }
            val currentNavigator = k
            // Same replace-without-duplicate rule as for the preparer.
            if (currentNavigator != queueNavigator) {
                if (currentNavigator != null) {
                    d.remove(currentNavigator)
                }
                k = queueNavigator
                if (!d.contains(queueNavigator)) {
                    d.add(queueNavigator)
                }
            }

            // The player is handed over only after both handlers are registered.
            f(exoPlayer)
        }

        // Listen for state changes so the notification follows buffering, ready and other states.
        exoPlayer.v(exoPlayerListener)
        notificationManager?.let { it.playerNotificationManager.b(exoPlayer) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session is handled before the player, and the listener is removed before the final
        // exoPlayer.a() call.
        mediaSessions.run {
            d(false)
            a.a()
        }

        exoPlayer.t(exoPlayerListener)
        exoPlayer.a()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the task stops playback.
        exoPlayer.stop()
    }
}
