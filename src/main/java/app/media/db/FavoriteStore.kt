/*
 * The delete suspends, so it is called from a coroutine, not blocking.
 */
package app.media.db

/** Rows of sxFavorites. */
interface FavoriteStore {
    suspend fun deleteByPath(path: String)
}
