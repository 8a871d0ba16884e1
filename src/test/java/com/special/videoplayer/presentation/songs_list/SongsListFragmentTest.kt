package com.special.videoplayer.presentation.songs_list

import android.Manifest.permission.READ_MEDIA_AUDIO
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
import org.robolectric.annotation.Config

/** A host whose view models are built on the program's music catalog and controller. */
class SongsHost : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        viewModelFactory { initializer { SongsListViewModel(catalog!!, MusicControllerAdapter(source!!), createSavedStateHandle()) } }

    companion object { var catalog: MusicCatalog? = null; var source: MediaStoreSource? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MusicTestApp::class)
class SongsListFragmentTest {
    @get:Rule val host = MusicServiceHost(listOf("Music/a song.mp3", "Music/b song.mp3", "Podcasts/talk.mp3"))

    @Test
    fun listsTheFolderSongsAndATapPlaysOneThroughTheController() {
        val catalog = MusicCatalogAdapter(MusicLibrary(host.context, StoragePermissionAdapter(PlaylistSource(host.context, arrayOf(READ_MEDIA_AUDIO)))))
        SongsHost.catalog = catalog
        SongsHost.source = host.source
        val activity = Robolectric.buildActivity(SongsHost::class.java).setup().get()
        val fragment = SongsListFragment().apply { arguments = bundleOf("musicCard" to catalog.getMusicCards().first()) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.songs_list_recycler)
        host.await { list.childCount == 2 }
        assertEquals("b song", list.getChildAt(1).requireViewById<TextView>(R.id.title_text).text)
        list.getChildAt(1).performClick()
        host.await { host.source.getState().value.title == "b song" }
        assertEquals(listOf("a song", "b song"), host.source.getState().value.mediaItems.map { it.mediaMetadata.title.toString() })
    }
}
