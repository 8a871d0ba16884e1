/*
 * Tests the videos view model over temporary files, DeviceMediaProvider and an in-memory Room
 * database. It covers a view-type toggle that persists, deletion with its message event, a rename
 * seen through slow database writes, and a video card that is bound twice in quick succession.
 */
package com.special.videoplayer.presentation.video.videos

import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.data.AppSettings
import app.data.MediaFetcher
import app.data.ThumbnailSource
import app.databinding.MainVideoViewBinding
import com.special.videoplayer.R
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import com.special.videoplayer.domain.model.MediaFile
import com.special.videoplayer.presentation.video.await
import data.adapter.VideoLibraryAdapter
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class VideosViewModelTest {
    @get:Rule val storage = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own in-memory database, so no test sees another's rows.
     */
    private val fetcher = MediaFetcher(context, Room.inMemoryDatabaseBuilder(context, RoomMediaDatabase::class.java).build())

    /**
     * The provider is installed again for each new view model. The optional fetcher lets one test
     * use a database with slow writes.
     */
    private fun videos(folderId: String, fetcher: MediaFetcher = this.fetcher) = DeviceMediaProvider.install(context, storage.root).let {
        VideosViewModel(SavedStateHandle(mapOf("folderId" to folderId)), VideoLibraryAdapter(ThumbnailSource()), fetcher, context)
    }

    @Test
    fun togglingTheViewTypeIsKeptInTheSettings() {
        videos("").onEvent(VideosEvent.ToggleViewType, context)
        assertEquals(1, AppSettings.getInstance(context).itemViewType)
        // The second view model is built after the toggle and must read 1 from the settings, which
        // shows the choice outlives the instance.
        assertEquals(1, videos("").state.value.viewType)
    }

    @Test
    fun deletingAVideoRemovesItThenSaysSo() {
        val movies = storage.newFolder("Movies")
        File(movies, "a.mp4").writeText("a"); File(movies, "b.mp4").writeText("b")
        val viewModel = videos(movies.path)
        // Both files must be listed before one is deleted, so the deletion works on a row that is
        // actually loaded.
        val file = viewModel.state.await { it.videos.size == 2 }.videos.first { it.name == "a.mp4" }
        val events = mutableListOf<VideosUiEvent>()
        // The collector starts before the delete, so the one-shot message is not missed.
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }

        viewModel.onEvent(VideosEvent.Delete(file), context)
        assertEquals(listOf("b.mp4"), viewModel.state.await { it.videos.size == 1 }.videos.map { it.name })
        assertFalse(File(movies, "a.mp4").exists())
        // Exactly one event is expected, carrying the text "File deleted".
        assertEquals(listOf(VideosUiEvent.ShowMessage("File deleted")), events)
    }

    @Test
    fun aRenamedVideoIsListedUnderItsNewName() {
        val trips = storage.newFolder("Trips")
        listOf("paris_120s.mp4", "rome_45s.mkv", "oslo_3s.webm").forEach { File(trips, it).writeText(it) }
        // Each database write waits a while, as on a busy device, so a read that does not wait for the drop sees the old name.
        val slowWrites = Executors.newSingleThreadExecutor().let { pool -> Executor { pool.execute { Thread.sleep(200); it.run() } } }
        // Only this database's transactions run through slowWrites; the others in this class use
        // the default executor.
        val viewModel = videos(trips.path, MediaFetcher(context, Room.inMemoryDatabaseBuilder(context, RoomMediaDatabase::class.java).setTransactionExecutor(slowWrites).build()))
        val rome = viewModel.state.await { it.videos.size == 3 }.videos.first { it.name == "rome_45s.mkv" }

        viewModel.launchRenameProcess(rome, "roma_45s.mkv", context)
        val shown = viewModel.state.await { state -> state.videos.any { it.name == "roma_45s.mkv" } }.videos
        // Sorting makes the check ignore list order; it needs only the new name plus the two
        // untouched files.
        assertEquals(listOf("oslo_3s.webm", "paris_120s.mp4", "roma_45s.mkv"), shown.map { it.name }.sorted())
    }

    @Test
    fun aReusedCardKeepsItsOwnDurationWhenTheReadForTheCardBeforeItEnds() {
        // The same card is bound twice in a row, first with no duration and then with 60_000 ms,
        // as a recycled row is rebound.
        val card = MainVideoViewBinding.inflate(LayoutInflater.from(context), null, false).videoView
        card.bind(MediaFile(name = "a.mp4", path = File(storage.root, "a.mp4").path), {}, {})
        card.bind(MediaFile(name = "b.mp4", path = File(storage.root, "b.mp4").path, videoDuration = 60_000), {}, {})
        val duration = card.requireViewById<TextView>(R.id.duration_text)
        val shown = duration.text.toString()
        // The sleep lets background work from the first binding finish, and the idle delivers its
        // result; the text must still be what the second binding showed.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, duration.text.toString())
    }
}
