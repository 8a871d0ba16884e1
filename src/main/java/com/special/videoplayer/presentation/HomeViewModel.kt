package com.special.videoplayer.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.special.videoplayer.activities.playerActivity.util.PlaybackHelper
import domain.repository.MusicController

/** MainHomeActivity's model: connects the music controller that the mini player and music screens use. */
class HomeViewModel(
    private val musicController: MusicController,
    playbackHelper: PlaybackHelper
) : ViewModel() {
    fun connect(context: Context) = musicController.connect(context.applicationContext)
}
