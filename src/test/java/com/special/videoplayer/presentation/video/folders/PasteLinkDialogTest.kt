/*
 * Shows the paste-link dialog over a bare AppCompatActivity and drives its buttons. The neutral
 * button hands the typed text to the callback and closes the dialog, but only when the text is not
 * empty. The ok button copies the clipboard's text into the input field.
 */
package com.special.videoplayer.presentation.video.folders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.special.videoplayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PasteLinkDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val links = mutableListOf<String>()
    /**
     * create shows the dialog; ShadowDialog.getLatestDialog gets that shown dialog, and every link
     * passed to the callback is added to links.
     */
    private val dialog = PasteLinkDialog.create(activity) { links.add(it) }.let { ShadowDialog.getLatestDialog() }
    private val input get() = dialog.findViewById<EditText>(R.id.inputField)!!
    private fun click(id: Int) = dialog.findViewById<android.view.View>(id)!!.performClick()

    @Test
    fun refusesAnEmptyLinkAndHandsOnATypedOne() {
        // With the field still empty, the dialog stays open and the callback is not called.
        click(R.id.neutralButton)
        assertTrue(dialog.isShowing)
        assertEquals(emptyList<String>(), links)

        input.setText("https://example.com/live.m3u8")
        click(R.id.neutralButton)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("https://example.com/live.m3u8"), links)
    }

    @Test
    fun okPastesTheClipboardIntoTheField() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://example.com/a.mp4"))
        // Ok only fills the field; links stays empty because nothing is passed to the callback.
        click(R.id.okButton)
        assertEquals("http://example.com/a.mp4", input.text.toString())
    }
}
