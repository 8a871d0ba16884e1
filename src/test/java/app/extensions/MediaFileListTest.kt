/*
 * Checks two helpers: the mask of media kinds present in a list, and the test of whether a path
 * names a media file.
 */
package app.extensions

import com.special.videoplayer.domain.model.MediaFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaFileListTest {
    @Test
    fun maskHasOneBitPerKindPresent() {
        val files = listOf(MediaFile(type = MediaFile.TYPE_VIDEO), MediaFile(type = MediaFile.TYPE_AUDIO), MediaFile(type = MediaFile.TYPE_VIDEO))
        // Two kinds are present, so two bits add up to 2 + 64. The repeated video adds nothing,
        // and an empty list gives 0.
        assertEquals(2 + 64, files.mediaTypeMask())
        assertEquals(0, emptyList<MediaFile>().mediaTypeMask())
    }

    @Test
    fun mediaPathsAreVideoAndAudioFiles() {
        // The upper-case extension still counts, so the extension match ignores case.
        assertTrue(isMediaPath("/storage/Movies/Clip.MKV"))
        assertTrue(isMediaPath("/storage/Music/song.mp3"))
        assertFalse(isMediaPath("/storage/Docs/notes.txt"))
    }
}
