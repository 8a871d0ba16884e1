/*
 * Holds a single Boolean flag, false by default, in an immutable data class.
 */
package com.special.videoplayer.presentation.folders.models

data class BannerAdView(
    val bannerAdView: Boolean = false
)
