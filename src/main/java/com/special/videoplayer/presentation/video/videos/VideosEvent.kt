/*
 * Two sealed hierarchies carry messages between the videos screen and its view model, so a when
 * over either one can be exhaustive.
 */
package com.special.videoplayer.presentation.video.videos

import android.content.IntentSender
import com.special.videoplayer.domain.model.MediaFile

/** What the videos screen asks of its view model. */
sealed class VideosEvent {
    /**
     * A singleton with no data; the screen reuses the same instance for every toggle.
     */
    object ToggleViewType : VideosEvent()
    object Refresh : VideosEvent()
    data class Delete(val mediaFile: MediaFile) : VideosEvent()
}

/** What the view model asks of the screen: the system's consent to a delete, or a message. */
sealed class VideosUiEvent {
    /**
     * An IntentSender has to be launched by an Activity, so the view model passes it to the screen
     * together with the path.
     */
    data class IntentRequest(val intent: IntentSender, val path: String) : VideosUiEvent()
    data class ShowMessage(val message: String) : VideosUiEvent()
}
