/*
 * Implements MusicCatalog by handing card listing, lookup by id and suspending deletion by URI
 * straight to the wrapped MusicLibrary.
 */
package data.adapter

import app.data.MusicLibrary
import domain.repository.MusicCatalog

internal class MusicCatalogAdapter constructor(
    private val musicMediaStore: MusicLibrary,
) : MusicCatalog {

    override fun getMusicCards() = musicMediaStore.getMusicList()

    override fun queryMusicById(id: String) = musicMediaStore.queryMusicById(id)

    override suspend fun deleteUri(uri: String) = musicMediaStore.deleteUri(uri)
}
