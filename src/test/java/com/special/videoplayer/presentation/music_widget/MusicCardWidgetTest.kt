/*
 * Checks the music card widget over a running music source: it shows the current song, its button
 * starts playback, and once its view is detached it no longer writes to that old view. MusicHost
 * builds the card's view model from a static source, so each test sets that source before building
 * the host. host.await waits until the source or a view reaches the expected state.
 */
package com.special.videoplayer.presentation.music_widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.data.MediaStoreSource
import app.data.MusicServiceHost
import app.data.MusicTestApp
import com.special.videoplayer.R
import data.adapter.MusicControllerAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A host whose view models are built on the music source, as the app's DI builds them. */
class MusicHost : AppCompatActivity() {
    /**
     * Each view model built through this factory wraps the current source; the !! fails if none
     * was set.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        viewModelFactory { initializer { MusicCardWidgetViewModel(MusicControllerAdapter(source!!)) } }

    /**
     * Static, so it lasts across tests; showCard sets it every time.
     */
    companion object { var source: MediaStoreSource? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MusicTestApp::class)
class MusicCardWidgetTest {
    @get:Rule val host = MusicServiceHost(listOf("Music/a song.mp3", "Music/b song.mp3"))

    private lateinit var activity: MusicHost

    /** Shows the card on a new host screen. */
    private fun showCard() = MusicCardWidget().also {
        // Set before the activity exists, because its view models read it.
        MusicHost.source = host.source
        activity = Robolectric.buildActivity(MusicHost::class.java).setup().get()
        // commitNow creates the card's view before returning.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun showsTheSongInThePlayerAndItsButtonPlays() {
        val songs = host.children("[songs]")
        host.source.setPlaylist(0, songs, false)
        // Waits for the first song to become current, then pauses so the button has something to
        // start.
        host.await { host.source.getState().value.mediaId == songs[0].mediaId }
        host.source.pause()
        val view = showCard().requireView()
        // The card shows once it has a song.
        host.await { view.visibility == View.VISIBLE }
        assertEquals("a song", view.requireViewById<TextView>(R.id.title).text)
        view.requireViewById<View>(R.id.play_pause).performClick()
        host.await { host.source.getController().value!!.playWhenReady }
    }

    @Test
    fun aCardWhoseViewIsGoneNoLongerWritesToThatView() {
        val songs = host.children("[songs]")
        host.source.setPlaylist(0, songs, false)
        val card = showCard()
        val title = card.requireView().requireViewById<TextView>(R.id.title)
        host.await { title.text == "a song" }
        // Detaching destroys the view but keeps the fragment and its view model.
        activity.supportFragmentManager.beginTransaction().detach(card).commitNow()
        host.source.setPlaylist(1, songs, false)
        // This is the same view model, taken from the card's store, and it still receives updates.
        val state = ViewModelProvider(card, activity.defaultViewModelProviderFactory)[MusicCardWidgetViewModel::class.java].musicWidgetState
        host.await { state.value.nowPlaying.description.title == "b song" }
        shadowOf(Looper.getMainLooper()).idle()
        // The old view keeps the first title.
        assertEquals("a song", title.text)
    }
}
