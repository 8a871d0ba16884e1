/*
 * Builds this package's VideoDetailsViewModel over a SavedStateHandle. It checks that
 * videoCardFlow is null until a card is stored under "videoCard" and holds that card once it is.
 */
package com.special.videoplayer.presentation.video_details

import androidx.lifecycle.SavedStateHandle
import app.data.ThumbnailSource
import com.special.videoplayer.domain.model.VideoCard
import data.adapter.VideoLibraryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AdmobAdsSourceRepo

@RunWith(RobolectricTestRunner::class)
class VideoDetailsViewModelTest {
    @Test
    fun followsTheVideoCardEntry() {
        val state = SavedStateHandle()
        val viewModel = VideoDetailsViewModel(VideoLibraryAdapter(ThumbnailSource()), state, AdmobAdsSourceRepo())
        assertNull(viewModel.videoCardFlow.value)
        val card = VideoCard(title = "trip.mp4", uri = "content://media/1")
        state["videoCard"] = card
        // The value is read straight after the handle is set, with no looper idle, so the flow
        // must update synchronously.
        assertEquals(card, viewModel.videoCardFlow.value)
    }
}
