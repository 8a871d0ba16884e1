/*
 * Carries one video or folder entry's metadata and flattens it into an Android Parcel so it can
 * cross activity or process boundaries. writeToParcel writes the fields in constructor order, and
 * the nested Creator reads them back in that same order through the CREATOR field.
 */
package com.special.videoplayer.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VideoCard(
    val title: String? = null,
    val path: String? = null,
    val uri: String,
    val mimeType: String? = null,
    val folderName: String? = null,
    val size: String? = null,
    val duration: String? = null,
    val height: String? = null,
    val width: String? = null,
    val folderId: String? = null,
    val id: Int? = null,
    val lastPosition: Long = 0L,
    val folderSize: Int = 0,
    val addedDate: String? = null,
    var timestamp: Long = 0L,
    val mediaType: MediaType = MediaType.VIDEOS
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so any field added or reordered here must change
     * createFromParcel the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(path)
        out.writeString(uri)
        out.writeString(mimeType)
        out.writeString(folderName)
        out.writeString(size)
        out.writeString(duration)
        out.writeString(height)
        out.writeString(width)
        out.writeString(folderId)
        // A presence flag precedes the id; a missing id is written as the flag 0 only
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeLong(lastPosition)
        out.writeInt(folderSize)
        out.writeString(addedDate)
        out.writeLong(timestamp)
        // The enum is written by its name so createFromParcel can restore it with valueOf.
        out.writeString(mediaType.name)
    }

    class Creator : Parcelable.Creator<VideoCard> {
        override fun createFromParcel(parcel: Parcel): VideoCard {
            // The arguments map to the constructor by position, in the order writeToParcel wrote
            // them.
            return VideoCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                MediaType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCard> = Creator()
    }
}
