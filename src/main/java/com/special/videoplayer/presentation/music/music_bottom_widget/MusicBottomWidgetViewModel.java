/*
 * Exposes the music controller's state flow to a bottom widget and forwards item selection to the
 * controller, holding no state of its own.
 */
package com.special.videoplayer.presentation.music.music_bottom_widget;

import androidx.lifecycle.ViewModel;

import domain.repository.MusicController;

import com.special.videoplayer.domain.model.MusicControllerState;

import kotlinx.coroutines.flow.StateFlow;

public final class MusicBottomWidgetViewModel extends ViewModel {
    private final MusicController musicBrowserServiceRepo;
    /**
     * Captured once in the constructor, so every getState call returns the same flow.
     */
    private final StateFlow<MusicControllerState> state;

    public MusicBottomWidgetViewModel(MusicController musicBrowserServiceRepo) {
        super();
        this.musicBrowserServiceRepo = musicBrowserServiceRepo;

        // The player state is taken straight from the repository.
        this.state = musicBrowserServiceRepo.getState();
    }

    public final void playAt(int index) {
        // Passes the index unchanged to the controller; any range checking is left to skipToItem.
        musicBrowserServiceRepo.skipToItem(index);
    }

    // Getters
    public final StateFlow<MusicControllerState> getState() {
        return state;
    }
}
