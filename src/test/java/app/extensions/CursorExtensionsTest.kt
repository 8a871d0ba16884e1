/*
 * Checks the cursor helpers that read a column by name (int, long, string and nullable string),
 * and that a missing name throws.
 */
package app.extensions

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CursorExtensionsTest {
    private fun cursor() = MatrixCursor(arrayOf("count", "size", "name", "note")).apply {
        addRow(arrayOf<Any?>(7, 5_000_000_000L, "clip.mp4", null))
        // Moved onto the one row so that the reads have a row to read.
        moveToFirst()
    }

    @Test
    fun readsColumnsByName() {
        cursor().use { c ->
            assertEquals(7, c.getIntColumn("count"))
            // Five billion is larger than an Int can hold, so this checks that the full long comes
            // back.
            assertEquals(5_000_000_000L, c.getLongColumn("size"))
            assertEquals("clip.mp4", c.getStringColumn("name"))
            assertEquals("clip.mp4", c.getNullableStringColumn("name"))
            assertNull(c.getNullableStringColumn("note"))
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingColumnThrows() {
        cursor().use { it.getIntColumn("absent") }
    }
}
