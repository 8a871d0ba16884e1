/*
 * Reuses its parent's list screen, injects itself through its own injector method and titles the
 * activity with the name argument.
 */
package com.special.videoplayer.presentation.music.music_library

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.special.videoplayer.presentation.music.MusicFragmentsInjector

/** The list of one library item's children (an album's songs), under the item's name. */
class MusicListFragment : MusicLibraryFragment() {
    /**
     * Read lazily from the arguments bundle, keyed as ActionToLibraryDetail fills it.
     */
    private val args by navArgs<MusicListFragmentArgs>()

    override fun inject(injector: MusicFragmentsInjector) = injector.injectMusicListFragment(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = args.name
    }
}
