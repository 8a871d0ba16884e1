/*
 * Presents an enum's constants array as a List that looks elements up by ordinal rather than
 * scanning. A constant is found only if the slot at its ordinal holds that same instance. For [A,
 * B, C], indexOf(C) checks slot 2 and returns 2.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override operator fun contains(element: T): Boolean {
        return containsElement(element)
    }

    fun containsElement(element: T): Boolean {
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    fun indexOfElement(element: T): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) === element) index else -1
    }

    fun lastIndexOfElement(element: T): Int {
        // Each constant appears at most once, so the last index equals the first.
        return indexOf(element)
    }

    override fun indexOf(element: T): Int {
        return indexOfElement(element)
    }

    override fun lastIndexOf(element: T): Int {
        return lastIndexOfElement(element)
    }
}
