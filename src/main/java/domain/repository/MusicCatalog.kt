/*
 * Declares song lookup by listing or by id, and a suspending delete.
 */
package domain.repository

import com.special.videoplayer.domain.model.MusicCard

/** The device's songs. deleteUri gives the rows deleted, an IntentSender asking consent, or null. */
interface MusicCatalog {
    fun getMusicCards(): List<MusicCard>
    fun queryMusicById(id: String): List<MusicCard>
    /**
     * The result is Any?, so callers must check its type before using it.
     */
    suspend fun deleteUri(uri: String): Any?
}
