/*
 * Extension properties that rename members of FoldersViewModel and FoldersState and read premium
 * state from preferences and PremiumManager.
 */
package com.special.videoplayer.presentation.folders

import android.app.Application
import app.extensions.getAppPreferences
import app.premium.PremiumManager
import com.special.videoplayer.presentation.video.folders.FoldersViewModel
import com.special.videoplayer.presentation.video.folders.models.FoldersState
import repository.AdmobAdsSourceRepo

// This screen's names for what the program's folders view model, the billing manager and the ad source give.
val FoldersViewModel.state get() = foldersState
/**
 * A new AdmobAdsSourceRepo is built on every read; nothing is cached.
 */
val FoldersViewModel.admobAdsSourceRepo get() = AdmobAdsSourceRepo()
/**
 * Read from preferences on each access.
 */
val FoldersViewModel.adsRemoved get() = getApplication<Application>().getAppPreferences().hasPremium
val FoldersState.folders get() = mediaDirectories
/**
 * Null when PremiumManager.purchases is null.
 */
val FoldersState.purchase get() = PremiumManager.purchases?.value

/** No banner ever loads: the ad source shows none. */
val FoldersState.hasBanner get() = false
