/*
 * Holds a flag so that the music controller is connected once per view-model lifetime.
 */
package com.special.videoplayer.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper
import domain.repository.MusicController

/** MainHomeActivity's model: binds the music service that the mini player and the music screens use. */
class HomeViewModel(
    private val musicController: MusicController,
    playbackHelper: PlaybackHelper
) : ViewModel() {
    private var connected = false

    /** Once for this home screen, not again when the activity is recreated. */
    fun connect(context: Context) {
        // The controller receives the application context, never the activity passed in.
        if (!connected) musicController.connect(context.applicationContext)
        connected = true
    }
}
