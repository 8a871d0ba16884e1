/*
 * Wraps the given constants array, without copying it, as an EnumEntries list.
 */
package enums

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
