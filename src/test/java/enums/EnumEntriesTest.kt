/*
 * Checks that enumEntries wraps an enum array as a list that answers size, get, indexOf,
 * lastIndexOf and contains for entries at their own ordinal, misses an entry away from its
 * ordinal, throws on get past the end, and shows later writes to the array.
 */
package enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumEntriesTest {
    private enum class Color { RED, GREEN, BLUE }

    @Test
    fun looksUpByOrdinal() {
        val entries = enumEntries(Color.values())
        assertEquals(3, entries.size)
        assertEquals(Color.GREEN, entries[1])
        assertEquals(2, entries.indexOf(Color.BLUE))
        assertEquals(2, entries.lastIndexOf(Color.BLUE))
        assertTrue(Color.RED in entries)
    }

    @Test
    fun entriesOutOfOrdinalOrderAreNotFound() {
        val entries = enumEntries(arrayOf(Color.BLUE, Color.RED))
        assertEquals(-1, entries.indexOf(Color.BLUE))
        assertFalse(Color.BLUE in entries)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun getOutOfRangeThrows() {
        enumEntries(Color.values())[3]
    }

    @Test
    fun writesToTheArrayShowThrough() {
        val array = arrayOf(Color.RED, Color.RED, Color.BLUE)
        val entries = enumEntries(array)
        // GREEN now sits at index 1, its ordinal, so the list finds it without being built again.
        array[1] = Color.GREEN
        assertEquals(1, entries.indexOf(Color.GREEN))
    }
}
