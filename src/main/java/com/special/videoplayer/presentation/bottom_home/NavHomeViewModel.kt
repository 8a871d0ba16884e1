/*
 * Exposes the ads-enabled setting and forwards ad display requests to the ad repository for the
 * home screen.
 */
package com.special.videoplayer.presentation.bottom_home

import android.app.Activity
import androidx.lifecycle.ViewModel
import ads.AdsState
import data.AdmobAdsSourceRepo
import app.data.AppSettings as SharedPrefs

class NavHomeViewModel(
    val admobAdsSourceRepo: AdmobAdsSourceRepo,
    prefs: SharedPrefs
) : ViewModel() {

    /**
     * This is read once at construction, so later setting changes are not reflected here.
     */
    val adsEnabled = prefs.isAdsEnabled()

    init {
        // Reads the current ad state; the result is not used
        admobAdsSourceRepo.adsState().value as AdsState?
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws.
     */
    fun showAd(activity: Activity, callback: () -> Unit) {
        admobAdsSourceRepo.showAd(
            activity as androidx.fragment.app.FragmentActivity,
            callback
        )
    }

}
