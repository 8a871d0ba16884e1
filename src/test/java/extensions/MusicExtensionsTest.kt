/*
 * Runs shareMediaUri on a Robolectric activity and checks that the intent it starts is a chooser
 * wrapping an ACTION_SEND intent that carries the song's uri as its stream extra.
 */
package extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicExtensionsTest {
    @Test
    fun sharingASongOpensTheShareSheetWithIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse("content://media/external/audio/media/7")
        activity.shareMediaUri(uri)
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Comparing the two actions as a pair checks both the chooser and the inner intent in one
        // assertion.
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to share.action)
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
