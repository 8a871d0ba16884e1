/*
 * Pairs a tab title with the fragment shown under it.
 */
package com.special.videoplayer.presentation.musics.model

import androidx.fragment.app.Fragment

data class FragmentTabs(
    val title: String,
    val fragment: Fragment,
)
