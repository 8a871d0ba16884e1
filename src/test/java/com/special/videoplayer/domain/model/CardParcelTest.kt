/*
 * Checks that the video and music cards come back equal after a trip through a Parcel, both with
 * every field set and with only a uri.
 */
package com.special.videoplayer.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardParcelTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start, or reading would begin past the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been read.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun videoCardSurvivesParcel() {
        val card = VideoCard(title = "clip", path = "/m/clip.mp4", uri = "content://v/1", width = "640",
            id = 4, lastPosition = 90L, folderSize = 3, timestamp = 11L)
        assertEquals(card, roundTrip(card, VideoCard.CREATOR))
        val bare = VideoCard(uri = "content://v/2")
        assertEquals(bare, roundTrip(bare, VideoCard.CREATOR))
    }

    @Test
    fun musicCardSurvivesParcel() {
        val card = MusicCard(title = "song", uri = "content://a/9", id = 9, albumId = 2, album = "LP",
            isPlaying = true, isPlayable = false, artist = "me", genreId = "g")
        assertEquals(card, roundTrip(card, MusicCard.CREATOR))
        val bare = MusicCard(uri = "content://a/1")
        assertEquals(bare, roundTrip(bare, MusicCard.CREATOR))
        // A bare music card keeps the audio media type after the trip.
        assertEquals(MediaType.AUDIOS, roundTrip(bare, MusicCard.CREATOR).mediaType)
    }
}
