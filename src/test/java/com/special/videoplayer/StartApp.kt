/*
 * Runs the app on Robolectric as a device would. AppHost makes a folder both the storage root and
 * the media store and binds the music service; start then launches the manifest's launcher,
 * answers its permission request and follows it to the next screen. The free functions read and
 * drive that screen: screenText lists the shown texts, shownText waits for one while running the
 * main looper, and clickText taps it. before must run ahead of start, and after resets the
 * database and settings singletons so the next start begins fresh.
 */
package com.special.videoplayer

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.session.MediaSessionService
import app.data.AppSettings
import com.special.videoplayer.activities.mediaMusicPlayer.service.NewMusicService
import com.special.videoplayer.data.data_source.RoomMediaDatabase
import java.io.File
import java.nio.file.Files
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.DeviceMediaProvider

/**
 * The README's start command, not one of the tests (its name matches none of surefire's test
 * patterns): `mvn -B -ntp -q test -Dtest=StartApp -Dmedia=<folder>` starts the app over the media
 * files in <folder> and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Fails at once with a usage message when the media property is missing.
        val host = AppHost(File(System.getProperty("media") ?: error("Give the media folder: -Dmedia=<folder>")))
        // This host is not a rule here, so before and after are called by hand around the start.
        host.before()
        println(screenText(host.start(grant = true)))
        host.after()
    }
}

/**
 * Plays the device's part: the media stand-in over [folder] (also the storage root) and the music
 * service bound; [start] starts the app as its launcher and as a user who answers its permission.
 */
class AppHost(val folder: File = Files.createTempDirectory("media").toFile()) : ExternalResource() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One controller serves the whole host: before creates the service from it, and after destroys
     * that same instance.
     */
    private val service = Robolectric.buildService(NewMusicService::class.java)

    public override fun before() {
        ShadowEnvironment.setExternalStorageDirectory(folder.toPath())
        DeviceMediaProvider.install(app, folder)
        // Robolectric hands this binder to any bindService call for the component, so the app's
        // binds reach the service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NewMusicService::class.java),
            service.create().get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
    }

    /** Ends the app as its process would: the service, and the database and settings singletons of this start. */
    public override fun after() {
        service.destroy()
        // Clears the static instance field by reflection, so the next getDatabase call builds a
        // new database.
        RoomMediaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        forgetSettings()
    }

    /** Starts the launcher the manifest names, grants or refuses its request, and gives the screen then shown. */
    fun start(grant: Boolean): Activity {
        // The !! fails if the manifest names no launcher activity.
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Only an activity that asked for permissions gets an answer; otherwise the launcher stays
        // as it is.
        shadowOf(activity).lastRequestedPermission?.let { request ->
            if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
            val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { answer })
        }
        // Reads started intents until one names a component, skipping implicit ones, and launches
        // it as the new screen. If none does, the launcher stays.
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
            ?.let { activity = launch(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * setup drives the activity to resumed and visible, so its views are laid out when this
     * returns.
     */
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
}

/** Drops the settings store's process-wide instance, which would carry one test's settings into the next. */
fun forgetSettings() = AppSettings::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

/** The texts shown on [activity]'s screen, one a line, in the order of its views. */
fun screenText(activity: Activity): String {
    // Runs pending main-looper work first, so the texts reflect posted updates.
    shadowOf(Looper.getMainLooper()).idle()
    val lines = mutableListOf<String>()
    fun walk(view: View) {
        // A hidden view hides its whole subtree.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) lines += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return lines.joinToString("\n")
}

/**
 * The first shown text view whose text passes [ok], waited for as a user waits for what loads in
 * the background: up to 5 s, running the main looper meanwhile.
 */
fun shownText(activity: Activity, ok: (String) -> Boolean): View? {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && ok(view.text.toString()) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Up to 500 rounds of a looper run plus a 10 ms sleep, about 5 s in all; after that the result
    // is null.
    return (1..500).firstNotNullOfOrNull {
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) ?: null.also { Thread.sleep(10) }
    }
}

/** Taps the view that shows [text], or its nearest clickable parent, as a user would once it shows. */
fun clickText(activity: Activity, text: String) {
    var view = shownText(activity) { it == text } ?: error("\"$text\" is not on the screen")
    // Climbs through the parents until one is clickable, as a tap on a row's label lands on the
    // row.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
