/*
 * MusicCard carries one media entry's metadata (title, location, album, artist, genre and playback
 * flags) and implements Parcelable by hand. writeToParcel writes the fields in a fixed sequence,
 * and CREATOR.createFromParcel reads them back in exactly that sequence. Both must change
 * together, because adding, removing or reordering a field on one side shifts every later read.
 */
package com.special.videoplayer.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MusicCard(
    val title : String? = null,
    val path: String? = null,
    val uri: String,
    val mimeType: String? = null,
    val folderName: String? = null,
    val size: String? = null,
    val duration: String? = null,
    val folderId: String? = null,
    val id: Int? = null,
    val lastPosition: Long = 0L,
    val folderSize: Int = 0,
    val addedDate: String? = null,
    var timestamp: Long = 0L,
    val mediaType: MediaType = MediaType.AUDIOS,
    val albumId: Int? = null,
    val album: String? = null,
    val isPlaying: Boolean = false,
    val mediaId: String? = null,
    val isPlayable: Boolean = true,
    val iconUri: String? = null,
    val artist: String? = null,
    val artistId: String? = null,
    val genre: String? = null,
    val genreId: String? = null
) : Parcelable {

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeString(uri)
        parcel.writeString(mimeType)
        parcel.writeString(folderName)
        parcel.writeString(size)
        parcel.writeString(duration)
        parcel.writeString(folderId)
        // Nullable ints are written as a presence flag followed by the value
        parcel.writeInt(id?.let { 1 } ?: 0)
        if (id != null) parcel.writeInt(id)
        parcel.writeLong(lastPosition)
        parcel.writeInt(folderSize)
        parcel.writeString(addedDate)
        parcel.writeLong(timestamp)
        // The enum is stored by its constant name, and valueOf on read throws
        // IllegalArgumentException if the name matches no MediaType constant.
        parcel.writeString(mediaType.name)
        parcel.writeInt(albumId?.let { 1 } ?: 0)
        if (albumId != null) parcel.writeInt(albumId)
        parcel.writeString(album)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(mediaId)
        parcel.writeInt(if (isPlayable) 1 else 0)
        parcel.writeString(iconUri)
        parcel.writeString(artist)
        parcel.writeString(artistId)
        parcel.writeString(genre)
        parcel.writeString(genreId)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcels, and naming the companion
     * CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<MusicCard> {
        override fun createFromParcel(parcel: Parcel): MusicCard {
            return MusicCard(
                title = parcel.readString(),
                path = parcel.readString(),
                uri = parcel.readString()!!,
                mimeType = parcel.readString(),
                folderName = parcel.readString(),
                size = parcel.readString(),
                duration = parcel.readString(),
                folderId = parcel.readString(),
                id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                lastPosition = parcel.readLong(),
                folderSize = parcel.readInt(),
                addedDate = parcel.readString(),
                timestamp = parcel.readLong(),
                mediaType = MediaType.valueOf(parcel.readString()!!),
                albumId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                album = parcel.readString(),
                isPlaying = parcel.readInt() != 0,
                mediaId = parcel.readString(),
                isPlayable = parcel.readInt() != 0,
                iconUri = parcel.readString(),
                artist = parcel.readString(),
                artistId = parcel.readString(),
                genre = parcel.readString(),
                genreId = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MusicCard?> {
            return arrayOfNulls(size)
        }
    }

}
