/*
 * A JUnit rule that, around each test, writes the song files, wires the service's binder for
 * binding, connects MediaStoreSource and waits for its controller, then releases everything
 * afterwards.
 */
package app.data

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import java.io.File
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DeviceMediaProvider

/**
 * Plays the host's part for the music tests: the songs in a storage folder behind the media
 * stand-in, NewMusicService started with its binder handed to whoever binds it, a browser connected.
 */
class MusicServiceHost(private val songs: List<String>) : ExternalResource() {
    private val storage = TemporaryFolder()
    val context = RuntimeEnvironment.getApplication()
    val source = MediaStoreSource(context)
    private val service = Robolectric.buildService(NewMusicService::class.java, Intent(MediaLibraryService.SERVICE_INTERFACE))

    override fun before() {
        storage.create()
        shadowOf(context).grantPermissions(READ_MEDIA_AUDIO)
        songs.forEach { File(storage.root, it).apply { parentFile!!.mkdirs() }.writeText(it) }
        DeviceMediaProvider.install(context, storage.root)
        // Creates the service, takes its binder for the library intent, and registers it so that
        // the bind made by connect gets this binder.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, NewMusicService::class.java), service.create().get().onBind(service.intent)
        )
        source.connect(context)
        // The connection completes on the main looper, which await pumps until a controller
        // exists.
        await { source.getController().value != null }
    }

    override fun after() {
        // The controller is released before the service is destroyed.
        source.getController().value?.release()
        service.destroy()
        storage.delete()
    }

    fun await(done: () -> Boolean) {
        // 500 tries, each with a looper idle and a 10 ms sleep, give about 5 seconds before the
        // test fails.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        fail("timed out")
    }

    fun children(parentId: String): List<MediaItem> {
        // Page 0 with Int.MAX_VALUE as the page size asks for all children at once.
        val future = source.getController().value!!.getChildren(parentId, 0, Int.MAX_VALUE, null)
        await { future.isDone }
        // value is null when the call failed, and !! then throws.
        return future.get().value!!
    }
}
