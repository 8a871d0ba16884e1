/*
 * Holds the theme screen's ads repository and settings, and maps theme names to primary colour
 * ints. getThemeColor resolves each name with ContextCompat against the given context. adsState
 * exposes the repository's reward-state flow to observers.
 */
package com.special.videoplayer.presentation.themes

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.special.videoplayer.R
import repository.AdmobAdsSourceRepo
import app.data.AppSettings as SharedPrefs

class ThemeViewModel(
    val admobAdsSourceRepo: AdmobAdsSourceRepo,
    val sharedPrefRepo: SharedPrefs
) : ViewModel() {

    /**
     * Taken from the repository once, when the view model is constructed.
     */
    val adsState = admobAdsSourceRepo.getRewardState()

    /**
     * "default", "system" and any unmatched name all give the default fixed primary colour, and
     * "dark" gives the dark primary. theme_one to theme_eleven each give their numbered fixed
     * primary. Example: "theme_three" gives theme_colorPrimary_3_fixed. Matching is exact, so
     * "Theme_One" falls to the default branch.
     */
    fun getThemeColor(context: Context, theme: String): Int {
        return when (theme) {
            "default" -> ContextCompat.getColor(
                context, R.color.default_theme_colorPrimary_fixed
            )

            "system" -> ContextCompat.getColor(
                context, R.color.default_theme_colorPrimary_fixed
            )

            "dark" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimaryDark_1
            )

            "theme_one" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_1_fixed
            )

            "theme_two" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_2_fixed
            )

            "theme_three" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_3_fixed
            )

            "theme_four" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_4_fixed
            )

            "theme_five" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_5_fixed
            )

            "theme_six" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_6_fixed
            )

            "theme_seven" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_7_fixed
            )

            "theme_eight" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_8_fixed
            )

            "theme_nine" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_9_fixed
            )

            "theme_ten" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_10_fixed
            )

            "theme_eleven" -> ContextCompat.getColor(
                context, R.color.theme_colorPrimary_11_fixed
            )

            else -> ContextCompat.getColor(
                context, R.color.default_theme_colorPrimary_fixed
            )
        }
    }

}
