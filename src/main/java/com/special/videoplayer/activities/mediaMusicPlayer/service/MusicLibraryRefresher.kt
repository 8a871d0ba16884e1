/*
 * A list shared by the whole process that only refresh can replace. @Volatile makes a list swapped
 * in on one thread visible to readers on other threads. It stays empty until the first refresh.
 */
package com.special.videoplayer.activities.mediaMusicPlayer.service

import android.content.Context
import com.special.videoplayer.domain.model.MusicCard
import domain.repository.MusicCatalog

/** The songs NewMusicService lists, read again from the catalog on refresh (service start, library reload). */
object MusicLibraryRefresher {
    @Volatile
    var songs: List<MusicCard> = emptyList()
        private set

    fun refresh(context: Context, musicCardRepository: MusicCatalog) {
        songs = musicCardRepository.getMusicCards()
    }
}
