/*
 * Plays videos through ExoPlayActivity reached from the home screen, as a user would: open the
 * Movies folder, tap a file, then run the activity the home screen started. Robolectric does not
 * run started activities on its own, so each test builds them from home's next started intent. The
 * tests cover folder playback with next, a link played alone, and the saved position behind the
 * last-played card and resume.
 */
package com.special.videoplayer.activities.playerActivity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.AppSettings
import com.special.videoplayer.AppHost
import com.special.videoplayer.R
import com.special.videoplayer.activities.playerActivity.customView.CustomPlayView
import com.special.videoplayer.clickText
import com.special.videoplayer.presentation.MainHomeActivity
import com.special.videoplayer.screenText
import com.special.videoplayer.shownText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExoPlayActivityTest {
    /**
     * The files exist before the rule's before runs, because apply runs as the rule is built.
     */
    @get:Rule val host = AppHost().apply {
        File(folder, "Movies").mkdir()
        listOf("a", "b", "c").forEach { File(folder, "Movies/$it.mp4").writeBytes(ByteArray(64)) }
    }

    /**
     * setup takes the activity to resumed, so its player exists.
     */
    private fun play(intent: Intent) = Robolectric.buildActivity(ExoPlayActivity::class.java, intent).setup().get()

    private fun title(screen: Activity): String {
        // Idles first so the title reflects the current item.
        shadowOf(Looper.getMainLooper()).idle()
        return screen.findViewById<TextView>(R.id.title_text)!!.text.toString()
    }

    /** Opens [folder] from the home screen and gives the names of its videos, once they show. */
    private fun videosIn(home: Activity, folder: String): List<String> {
        clickText(home, folder)
        // Waits until the list has loaded before reading its lines.
        shownText(home) { it.endsWith(".mp4") }
        return screenText(home).lines().filter { it.endsWith(".mp4") }
    }

    @Test
    fun aTappedVideoPlaysItsFolderFromItAndNextMovesOn() {
        val home = host.start(grant = true)
        val names = videosIn(home, "Movies")
        clickText(home, names[1])
        // nextStartedActivity is the intent the tap sent.
        val screen = play(shadowOf(home).nextStartedActivity)
        assertEquals(names[1], title(screen))
        screen.findViewById<View>(R.id.nextButton)!!.performClick()
        // Starting at the tapped second file, next moves to the third in the same folder list.
        assertEquals(names[2], title(screen))
    }

    @Test
    fun aLinkPlaysAsASingleItem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExoPlayActivity::class.java)
        val screen = play(intent.putExtra("link", "http://localhost/videos/clip.mp4"))
        // A link gives one item, titled with the last path segment.
        assertEquals(1, player(screen).mediaItemCount)
        assertEquals("clip.mp4", title(screen))
    }

    @Test
    fun aStoppedVideoIsTheLastPlayedCardAndResumesWhereItStopped() {
        val home = host.start(grant = true)
        val name = videosIn(home, "Movies").first()
        clickText(home, name)
        // Seeks to 5000 ms, then pauses and stops the activity as a user leaving it would.
        Robolectric.buildActivity(ExoPlayActivity::class.java, shadowOf(home).nextStartedActivity).setup()
            .apply { player(get()).seekTo(5000) }.pause().stop()
        (home as MainHomeActivity).onBackPressedDispatcher.onBackPressed()
        shownText(home) { it == home.getString(R.string.last_played) }
        // The card shows the name, with the last-played label on the next line.
        assertTrue(screenText(home).contains("$name\n${home.getString(R.string.last_played)}"))

        clickText(home, name)
        // With resume on, the video reopens at 5000 ms; once resume is turned off, it starts at 0.
        assertEquals(5000, player(play(shadowOf(home).nextStartedActivity)).currentPosition)
        AppSettings.getInstance(home).resume = false
        clickText(home, name)
        assertEquals(0, player(play(shadowOf(home).nextStartedActivity)).currentPosition)
    }

    /**
     * Idles after fetching the player, so calls already made on it have taken effect.
     */
    private fun player(screen: Activity) = screen.findViewById<CustomPlayView>(R.id.player)!!.player!!.also {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
