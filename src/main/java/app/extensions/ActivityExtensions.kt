/*
 * Sets up an activity's storage paths and applies a named colour theme. initActivity stores the
 * emulated storage path in the app preferences and then refreshes the SD card path from this
 * activity. applyThemeColor maps each of eleven theme names to a style resource and a matching
 * colour. It then paints the status bar with that colour.
 */
package app.extensions

import android.app.Activity
import com.special.videoplayer.R

internal fun Activity.initActivity() {
    getAppPreferences().internalStoragePath = getEmulatedStoragePath()
    // Runs after the internal path is stored, so the SD card lookup sees the updated preferences.
    updateSdCardPath(this)
}

internal fun Activity.applyThemeColor(name: String?) {
    // A null or unrecognised name keeps the current theme, yet the status bar still gets the
    // primary colour.
    var color = getColorCompat(this, R.color.colorPrimary)
    name?.let {
        when (it) {
            "theme_one" -> {
                setTheme(R.style.DarkTheme)
                color = getColorCompat(this, R.color.color_one)
            }

            "theme_two" -> {
                setTheme(R.style.AdobeOne)
                color = getColorCompat(this, R.color.color_two)
            }

            "theme_three" -> {
                setTheme(R.style.AdobeTwo)
                color = getColorCompat(this, R.color.color_three)
            }

            "theme_four" -> {
                setTheme(R.style.WebManySoftPurple)
                color = getColorCompat(this, R.color.color_four)
            }

            "theme_five" -> {
                setTheme(R.style.WebManySoft)
                color = getColorCompat(this, R.color.color_five)
            }

            "theme_six" -> {
                setTheme(R.style.WebManyWebTwo)
                color = getColorCompat(this, R.color.color_six)
            }

            "theme_seven" -> {
                setTheme(R.style.WebManyDaflight)
                color = getColorCompat(this, R.color.color_seven)
            }

            "theme_eight" -> {
                setTheme(R.style.sunbleck)
                color = getColorCompat(this, R.color.color_eight)
            }

            "theme_nine" -> {
                setTheme(R.style.Flare)
                color = getColorCompat(this, R.color.color_nine)
            }

            "theme_ten" -> {
                setTheme(R.style.Lollipop)
                color = getColorCompat(this, R.color.color_ten)
            }

            "theme_eleven" -> {
                setTheme(R.style.Marshmello)
                color = getColorCompat(this, R.color.color_eleven)
            }
        }
    }
    // This runs for every input, so the status bar colour always changes, even when no theme style
    // was applied.
    window.statusBarColor = color
}
