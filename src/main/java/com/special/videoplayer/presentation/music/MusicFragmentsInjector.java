/*
 * One inject method per music fragment. BaseMusicFragment.onAttach calls the subclass's inject
 * method, which picks the matching method here.
 */
package com.special.videoplayer.presentation.music;

import com.special.videoplayer.presentation.music.music_library.MusicLibraryFragment;
import com.special.videoplayer.presentation.music.music_library.MusicListFragment;

/** Implemented by the fragment component that generatedComponent returns for the music screens. */
public interface MusicFragmentsInjector {
    void injectMusicFragment(MusicFragment fragment);

    void injectMusicLibraryFragment(MusicLibraryFragment fragment);

    void injectMusicListFragment(MusicListFragment fragment);
}
