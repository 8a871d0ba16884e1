/*
 * Builds the songs list on the real music path: a catalog from MusicLibrary over a PlaylistSource
 * with audio permission, and a controller over the media source of MusicServiceHost. SongsHost
 * supplies both to the fragment's view model through companion fields, so open() must fill them
 * before it builds the activity. One test checks that tapping a row plays the whole folder through
 * the controller. The other checks that a song starting while the fragment is detached throws
 * nothing on the main thread.
 */
package com.special.videoplayer.presentation.songs_list

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import app.data.MediaStoreSource
import app.data.MusicLibrary
import app.data.MusicServiceHost
import app.data.MusicTestApp
import app.data.PlaylistSource
import com.special.videoplayer.R
import data.adapter.MusicCatalogAdapter
import data.adapter.MusicControllerAdapter
import data.adapter.StoragePermissionAdapter
import domain.repository.MusicCatalog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host whose view models are built on the program's music catalog and controller. */
class SongsHost : AppCompatActivity() {
    /**
     * The factory reads the companion fields each time a view model is created; if they are still
     * null, the !! throws.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        viewModelFactory { initializer { SongsListViewModel(catalog!!, MusicControllerAdapter(source!!), createSavedStateHandle()) } }

    /**
     * These fields are static and shared by every test; each call to open() overwrites them.
     */
    companion object { var catalog: MusicCatalog? = null; var source: MediaStoreSource? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MusicTestApp::class)
class SongsListFragmentTest {
    /**
     * There are three files in two folders. The tests expect the first music card to be the Music
     * folder, with its two songs.
     */
    @get:Rule val host = MusicServiceHost(listOf("Music/a song.mp3", "Music/b song.mp3", "Podcasts/talk.mp3"))

    private lateinit var activity: SongsHost

    private fun open(): SongsListFragment {
        val catalog = MusicCatalogAdapter(MusicLibrary(host.context, StoragePermissionAdapter(PlaylistSource(host.context, arrayOf(READ_MEDIA_AUDIO)))))
        SongsHost.catalog = catalog
        SongsHost.source = host.source
        activity = Robolectric.buildActivity(SongsHost::class.java).setup().get()
        // The fragment gets the card under the argument key "musicCard".
        val fragment = SongsListFragment().apply { arguments = bundleOf("musicCard" to catalog.getMusicCards().first()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun listsTheFolderSongsAndATapPlaysOneThroughTheController() {
        val list = open().requireView().requireViewById<RecyclerView>(R.id.songs_list_recycler)
        // await polls until both rows are bound; the list fills asynchronously.
        host.await { list.childCount == 2 }
        assertEquals("b song", list.getChildAt(1).requireViewById<TextView>(R.id.title_text).text)
        list.getChildAt(1).performClick()
        host.await { host.source.getState().value.title == "b song" }
        // After the tap, the controller's playlist must hold the folder's songs in list order, not
        // just the tapped song.
        assertEquals(listOf("a song", "b song"), host.source.getState().value.mediaItems.map { it.mediaMetadata.title.toString() })
    }

    @Test
    fun aSongThatStartsWhileTheListHasNoViewLeavesTheListAlone() {
        val fragment = open()
        // Detaching destroys the fragment's view but keeps the fragment and its view model, so
        // state updates can arrive while there is no view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        val errors = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // A handler that collects errors replaces the main thread's handler, so an exception from
        // posted work is recorded instead of crashing. The finally block restores the old handler
        // for later tests.
        main.setUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // A playlist of the host's "[songs]" children starts at index 0, which changes the
            // current song while the list has no view.
            host.source.setPlaylist(0, host.children("[songs]"), false)
            // The test waits until the view model has seen the new song; the idle that follows
            // runs any UI update queued in response.
            host.await { fragment.viewModel.state.value.currentPlayingSong.description.mediaId == host.source.getState().value.mediaId }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), errors)
    }
}
