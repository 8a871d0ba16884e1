/*
 * Pairs a tab title and the fragment it shows with a media id and a name.
 */
package com.special.videoplayer.domain.model

import androidx.fragment.app.Fragment

data class FragmentTabs(
    val title: String,
    val fragment: Fragment,
    val mediaId : String ,
    val name : String
)
