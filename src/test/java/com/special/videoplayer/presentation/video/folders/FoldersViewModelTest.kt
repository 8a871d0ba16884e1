/*
 * Builds the folder list from real files under a temporary root through DeviceMediaProvider and a
 * MediaFetcher backed by an in-memory Room database. It checks the folder names, their counts and
 * their order, then opens one folder with the arguments that navigation would pass and checks its
 * videos. An empty root must give the empty state.
 */
package com.special.videoplayer.presentation.video.folders

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.data.MediaFetcher
import app.data.ThumbnailSource
import com.android.billingclient.api.Purchase
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import com.special.videoplayer.presentation.bottom_home.BottomHomeDirections
import com.special.videoplayer.presentation.video.await
import com.special.videoplayer.presentation.video.videos.VideosViewModel
import data.adapter.VideoLibraryAdapter
import domain.repository.BillingPurchasesSource
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class FoldersViewModelTest {
    @get:Rule val storage = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val fetcher = MediaFetcher(context, Room.inMemoryDatabaseBuilder(context, RoomMediaDatabase::class.java).build())
    /**
     * This stub reports an empty purchase list, never null, so the view model sees an answer with
     * no purchases.
     */
    private val purchases = object : BillingPurchasesSource {
        override fun getPurchases() = MutableStateFlow<List<Purchase>?>(emptyList())
    }

    /**
     * The provider is installed before the view model exists, so its first load already sees the
     * files; the helper waits until isLoading is false.
     */
    private fun folders() = DeviceMediaProvider.install(context, storage.root).let {
        FoldersViewModel(purchases, context, fetcher).foldersState.await { !it.isLoading }
    }

    private fun video(path: String, minutesAgo: Long) = File(storage.root, path).apply {
        parentFile!!.mkdirs()
        writeText(path)
        // Modification times are set back by whole minutes: b is the newest, at 0, then c at 5 and
        // a at 60. That puts New before Old.
        setLastModified(System.currentTimeMillis() - minutesAgo * 60_000)
    }

    @Test
    fun listsFoldersNewestFirstUnderAllVideosAndOpensOne() {
        video("Old/a.mp4", 60); video("New/b.mp4", 0); video("New/c.mp4", 5)
        val folders = folders().mediaDirectories
        // "All videos" comes first and counts all 3 files; the other folders follow, newest first.
        assertEquals(listOf("All videos" to 3, "New" to 2, "Old" to 1), folders.map { it.name to it.mediaCount })

        // The arguments come from the generated folderDirection, so VideosViewModel reads the same
        // SavedStateHandle keys that real navigation supplies; folders[1] is New.
        val args = BottomHomeDirections.folderDirection(folders[1].path, folders[1].mediaCount).arguments
        val opened = VideosViewModel(SavedStateHandle.createHandle(null, args), VideoLibraryAdapter(ThumbnailSource()), fetcher, context)
        // c.mp4, modified five minutes before b.mp4, is expected first.
        assertEquals(listOf("c.mp4", "b.mp4"), opened.state.await { !it.isLoading }.videos.map { it.name })
    }

    @Test
    fun noVideosShowTheEmptyView() {
        val state = folders()
        // No files were written, so the state must be empty and list no directories.
        assertTrue(state.isEmpty && state.mediaDirectories.isEmpty())
    }
}
