/*
 * Sealed read-only List of one enum type's constants, implemented by EnumEntriesList.
 */
package enums

sealed interface EnumEntries<E : Enum<E>> : List<E>
