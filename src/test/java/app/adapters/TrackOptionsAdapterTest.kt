/*
 * Checks the track options adapter against a real ExoPlayer: which row shows the selected radio
 * icon, and how clicking a row changes the player's track overrides and calls the dismiss
 * callback.
 */
package app.adapters

import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.R
import app.databinding.TrackOptionRowBinding
import com.special.videoplayer.activities.playerActivity.models.TrackInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackOptionsAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val exoPlayer = ExoPlayer.Builder(context).build()
    private fun format(language: String) = Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setLanguage(language).build()
    /**
     * One text group holding English and French, both handled; only French, at index 1, is
     * selected.
     */
    private val group = Tracks.Group(
        TrackGroup(format("en"), format("fr")), false,
        intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(false, true)
    )
    private var dismissed = 0
    /**
     * The callback counts dismissals, and the two tracks are bound with their indices in the
     * group.
     */
    private val adapter = TrackOptionsAdapter { dismissed++ }.apply {
        bindData(listOf(TrackInformation(group, 0, "English"), TrackInformation(group, 1, "French")), exoPlayer)
    }

    @After
    fun release() = exoPlayer.release()

    /**
     * Builds a holder and binds it to the position, as the RecyclerView would.
     */
    private fun row(position: Int) =
        adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, position) }

    /**
     * createdFromResId gives the drawable resource that the row's icon was loaded from.
     */
    private fun icon(position: Int) =
        shadowOf(TrackOptionRowBinding.bind(row(position).itemView).icon.drawable).createdFromResId

    @Test
    fun marksTheSelectedTrackOnly() {
        // There are three rows because one comes before the two tracks, so French at index 1 lands
        // on row 2.
        assertEquals(3, adapter.itemCount)
        assertEquals(R.drawable.radio_button_unselected, icon(0))
        assertEquals(R.drawable.radio_button_unselected, icon(1))
        assertEquals(R.drawable.radio_button_selected, icon(2))
    }

    @Test
    fun aTrackSetsAnOverrideAndTheDefaultRowClearsIt() {
        row(1).itemView.performClick()
        // Row 1 is English at index 0, so the override holds exactly that index.
        assertEquals(listOf(0), exoPlayer.trackSelectionParameters.overrides[group.mediaTrackGroup]?.trackIndices)
        row(0).itemView.performClick()
        // Row 0 removes the override instead of adding one, and each of the two clicks dismissed
        // once.
        assertTrue(exoPlayer.trackSelectionParameters.overrides.isEmpty())
        assertEquals(2, dismissed)
    }
}
