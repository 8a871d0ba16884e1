/*
 * Reads a cursor's current row by column name; getColumnIndexOrThrow throws
 * IllegalArgumentException when the column is absent.
 */
package app.extensions

import android.database.Cursor

internal fun Cursor.getIntColumn(key: String) = getInt(getColumnIndexOrThrow(key))

internal fun Cursor.getLongColumn(key: String) = getLong(getColumnIndexOrThrow(key))

internal fun Cursor.getStringColumn(key: String): String = getString(getColumnIndexOrThrow(key))

/**
 * Checks isNull first, so a SQL NULL comes back as Kotlin null.
 */
internal fun Cursor.getNullableStringColumn(key: String): String? {
    val columnIndex = getColumnIndexOrThrow(key)
    return if (isNull(columnIndex)) null else getString(columnIndex)
}
