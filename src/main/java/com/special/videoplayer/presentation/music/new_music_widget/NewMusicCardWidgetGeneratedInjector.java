/*
 * Declares the one method that HiltNewMusicCardWidget casts its component to and calls with the
 * widget fragment.
 */
package com.special.videoplayer.presentation.music.new_music_widget;

public interface NewMusicCardWidgetGeneratedInjector {
    void injectNewMusicCardWidget(NewMusicCardWidget fragment);
}
