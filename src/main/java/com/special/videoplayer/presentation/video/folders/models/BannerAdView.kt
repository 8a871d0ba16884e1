/*
 * Says whether a banner ad is shown and holds an optional native ad, and both default to none.
 */
package com.special.videoplayer.presentation.video.folders.models

import com.google.android.gms.ads.nativead.NativeAd

data class BannerAdView(
    val bannerAdView: Boolean = false,
    val nativeAd: NativeAd? = null,
)
