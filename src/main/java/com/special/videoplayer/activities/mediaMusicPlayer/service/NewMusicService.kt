/*
 * A media library service. On creation it reloads the song list, installs the notification
 * provider, and opens one MediaLibrarySession over NotificationHelper's player, with
 * LibraryCallback answering browsers. Browse answers are computed from the cached song list on
 * each request through children(), with section and album ids built from the bracketed constants.
 * Items added for playback are looked up in the catalog by id. The injected fields must be set
 * before onCreate, and onDestroy releases the player, then the session.
 */
package com.special.videoplayer.activities.mediaMusicPlayer.service

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.notification.NotificationHelper
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MusicCard
import domain.repository.MusicCatalog

/**
 * The music library the music screens browse. The root's children are the sections that become
 * the music tabs (albums, songs); an album lists its songs, and songs are playable by their id.
 */
class NewMusicService : InjectableMusicService() {
    lateinit var notificationHelper: NotificationHelper
    lateinit var musicCatalog: MusicCatalog
    /**
     * Null before onCreate and after onDestroy; onGetSession returns null then, which refuses the
     * connecting controller.
     */
    private var session: MediaLibrarySession? = null

    override fun onCreate() {
        super.onCreate()
        // Refreshed before the session exists, so the first browse already sees the catalog's
        // songs.
        MusicLibraryRefresher.refresh(this, musicCatalog)
        setMediaNotificationProvider(notificationHelper.notificationProvider)
        session = MediaLibrarySession.Builder(this, notificationHelper.player, LibraryCallback()).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = session

    override fun onDestroy() {
        session?.run {
            // The session does not release the player it was given, so the player is released here
            // first.
            player.release()
            release()
        }
        session = null
        super.onDestroy()
    }

    /**
     * Builds a browsable, non-playable node; the root passes ROOT_ID as both its id and its title.
     */
    private fun folder(id: String, title: String) = MediaItem.Builder().setMediaId(id).setMediaMetadata(
        MediaMetadata.Builder().setTitle(title).setIsBrowsable(true).setIsPlayable(false).build()
    ).build()

    /**
     * mediaId!! throws for a card without an id, so every listed song needs one; uri is what the
     * player loads.
     */
    private fun MusicCard.toMediaItem() = MediaItem.Builder().setMediaId(mediaId!!).setUri(uri).setMediaMetadata(
        MediaMetadata.Builder().setTitle(title).setArtist(artist).setAlbumTitle(album)
            .setIsBrowsable(false).setIsPlayable(true).build()
    ).build()

    /**
     * Reads the volatile list once, so one call works on a single snapshot even if a refresh swaps
     * the list midway.
     */
    private fun children(parentId: String): List<MediaItem> {
        val songs = MusicLibraryRefresher.songs
        return when {
            parentId == ROOT_ID -> listOf(folder(ALBUMS_ID, getString(R.string.albums)), folder(SONGS_ID, getString(R.string.songs)))
            // One folder per distinct albumId, titled from the first song that has it; songs with
            // albumIds 7, 7 and 9 give [album]7 and [album]9.
            parentId == ALBUMS_ID -> songs.distinctBy { it.albumId }.map { folder(ALBUM_PREFIX + it.albumId, it.album.toString()) }
            parentId == SONGS_ID -> songs.map { it.toMediaItem() }
            // Rebuilds each song's album id and compares strings, so [album]7 lists only the songs
            // whose albumId prints as 7.
            parentId.startsWith(ALBUM_PREFIX) -> songs.filter { ALBUM_PREFIX + it.albumId == parentId }.map { it.toMediaItem() }
            else -> emptyList()
        }
    }

    private inner class LibraryCallback : MediaLibrarySession.Callback {
        /**
         * The root is answered at once, with the request's library params returned alongside it.
         */
        override fun onGetLibraryRoot(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> =
            Futures.immediateFuture(LibraryResult.ofItem(folder(ROOT_ID, ROOT_ID), params))

        /**
         * Every child comes back in one list, whatever page and pageSize ask for.
         */
        override fun onGetChildren(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String,
            page: Int, pageSize: Int, params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
            Futures.immediateFuture(LibraryResult.ofItemList(children(parentId), params))

        /** Items come from controllers by id; each is resolved to its song, with its content URI. */
        override fun onAddMediaItems(
            mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>
        ): ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(mediaItems.map { item ->
            musicCatalog.queryMusicById(item.mediaId).firstOrNull()?.toMediaItem() ?: item
        }.toMutableList())
    }

    companion object {
        /**
         * Public, so code outside this class can name the root.
         */
        const val ROOT_ID = "[rootID]"
        private const val ALBUMS_ID = "[albums]"
        private const val SONGS_ID = "[songs]"
        /**
         * Joined to an albumId to form an album folder's media id.
         */
        private const val ALBUM_PREFIX = "[album]"
    }
}
