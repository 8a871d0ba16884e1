/*
 * Navigates from the activity-level R.id.naves host to a folder's video list, using folder.path as
 * folderId and mediaCount as videoCount.
 */
package com.special.videoplayer.presentation.folders

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.special.videoplayer.R
import com.special.videoplayer.domain.model.MediaDirectory
import com.special.videoplayer.presentation.bottom_home.BottomHomeDirections

/** Run when the interstitial shown for a folder tap closes: opens the folder's videos. */
class CardAdCallback(private val fragment: Fragment, private val folder: MediaDirectory) : () -> Unit {
    /**
     * requireActivity throws if the fragment has lost its activity by the time this runs.
     */
    override fun invoke() = Navigation.findNavController(fragment.requireActivity(), R.id.naves)
        .navigate(BottomHomeDirections.folderDirection(folder.path, folder.mediaCount))
}
