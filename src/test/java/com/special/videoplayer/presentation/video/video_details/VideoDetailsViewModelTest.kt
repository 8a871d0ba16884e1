/*
 * Writes one video under a temporary root with DeviceMediaProvider installed, then builds the
 * details view model with that file's path as the "path" argument. The model's file flow must
 * settle on a record whose name, path and size match the file on disk.
 */
package com.special.videoplayer.presentation.video.video_details

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.data.MediaFetcher
import app.data.ThumbnailSource
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import com.special.videoplayer.presentation.video.await
import data.adapter.VideoLibraryAdapter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class VideoDetailsViewModelTest {
    @get:Rule val storage = TemporaryFolder()

    @Test
    fun showsTheFileOfThePathArgument() {
        val context = RuntimeEnvironment.getApplication()
        DeviceMediaProvider.install(context, storage.root)
        // The five characters written make a 5-byte file, which is where the expected size "5"
        // comes from.
        val video = File(storage.root, "Movies/trip.mp4").apply { parentFile!!.mkdirs(); writeText("12345") }
        val fetcher = MediaFetcher(context, Room.inMemoryDatabaseBuilder(context, RoomMediaDatabase::class.java).build())
        val viewModel = VideoDetailsViewModel(VideoLibraryAdapter(ThumbnailSource()), SavedStateHandle(mapOf("path" to video.path)), fetcher)

        // The flow starts as null until the lookup ends, so await waits for the first value that
        // is not null.
        val file = viewModel.file.await { it != null }!!
        assertEquals(listOf("trip.mp4", video.path, "5"), listOf(file.name, file.path, file.size.toString()))
    }
}
