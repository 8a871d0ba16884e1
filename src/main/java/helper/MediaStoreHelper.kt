/*
 * Gives a typed empty list to start from, one call for any element type.
 */
package helper

object MediaStoreHelper {
    /** The list a response starts with before anything is loaded. */
    fun <T> initialList(): List<T> = emptyList()
}
