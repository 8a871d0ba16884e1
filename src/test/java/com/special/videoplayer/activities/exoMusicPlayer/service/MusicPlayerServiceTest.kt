/*
 * Drives the music browser service as a client app would: two songs go into the media store, a
 * browser binds to the service and subscribes to its root, then a play command for one song goes
 * to the session's callback. Each asynchronous step finishes only when the main looper is idled,
 * so an idle follows every call.
 */
package com.special.videoplayer.activities.exoMusicPlayer.service

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DeviceMediaProvider

@RunWith(RobolectricTestRunner::class)
class MusicPlayerServiceTest {
    @get:Rule val storage = TemporaryFolder()

    @Test
    fun aClientBrowsesTheSongsAndPlaysOneInItsQueue() {
        val app = RuntimeEnvironment.getApplication()
        // Each file's text is its own name; only the name and the folder matter here.
        listOf("a", "b").forEach { File(storage.root, "Music/$it.mp3").apply { parentFile!!.mkdirs() }.writeText(it) }
        DeviceMediaProvider.install(app, storage.root)
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO, READ_MEDIA_VIDEO)
        val service = Robolectric.buildService(MusicPlayerService::class.java).create()
        val name = ComponentName(app, MusicPlayerService::class.java)
        // Binding is wired by hand: the binder from onBind answers the browser's bind to this
        // component.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val browser = MediaBrowserCompat(app, name, MediaBrowserCompat.ConnectionCallback(), null).apply { connect() }
        shadowOf(Looper.getMainLooper()).idle()
        var songs = emptyList<MediaBrowserCompat.MediaItem>()
        // The children arrive on the callback after the next looper run; songs stays empty until
        // then.
        browser.subscribe(browser.root, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) { songs = children }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Titles come from the file names, with a listed before b.
        assertEquals(listOf("a", "b"), songs.map { it.description.title.toString() })

        // Robolectric's platform session carries no controller's command: it goes to the session's callback as the platform hands it on.
        val session = MusicPlayerService::class.java.getDeclaredField("mediaSessions").apply { isAccessible = true }.get(service.get())
        // Reaches through the compat session to its platform implementation to get the registered
        // callback.
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val callback = impl.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(impl) as MediaSessionCompat.Callback
        // Plays the second song by the media id the browser listed.
        callback.onPlayFromMediaId(songs[1].mediaId, null)
        shadowOf(Looper.getMainLooper()).idle()
        val player = service.get().exoPlayer
        // The whole list is queued with the chosen song current: two items, at index 1.
        assertEquals(2 to 1, player.mediaItemCount to player.currentMediaItemIndex)
        service.destroy()
    }
}
