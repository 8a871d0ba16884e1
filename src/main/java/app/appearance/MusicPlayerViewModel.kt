/*
 * Forwards the player screens' buttons to the injected MusicController and re-exposes its state
 * flow as it is.
 */
package app.appearance

import androidx.lifecycle.ViewModel
import domain.repository.MusicController

/** The music controller's state and controls, for the mini player and the music player screen. */
class MusicPlayerViewModel(val musicController: MusicController) : ViewModel() {
    val state = musicController.getState()

    fun playNext() = musicController.skipToNext()

    fun playPrevious() {
        // Goes through the controller flow's current value, so the call is dropped while that
        // value is null.
        musicController.getController().value?.seekToPreviousMediaItem()
    }

    /**
     * Chooses from the latest published state, so one tap toggles playback.
     */
    fun playOrPause() = if (state.value.isPlaying) musicController.pause() else musicController.play()
}
