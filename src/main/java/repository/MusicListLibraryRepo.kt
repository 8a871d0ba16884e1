/*
 * Turns every music card from the catalog into a MediaMetadataCompat record, one per card, keeping
 * the catalog's order.
 */
package repository

import android.support.v4.media.MediaMetadataCompat
import domain.repository.MusicCatalog

/** The device's songs as media metadata: id, title, artist, album and the song's uri. */
class MusicListLibraryRepo(private val catalog: MusicCatalog) {
    /**
     * Each card gets a fresh builder and each value goes in as a string, so an empty catalog gives
     * an empty list.
     */
    fun getMusicList(): List<MediaMetadataCompat> = catalog.getMusicCards().map {
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.artist)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, it.album)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, it.uri)
            .build()
    }
}
