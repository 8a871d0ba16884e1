/*
 * Wraps colour lookup and the app's settings store in static calls.
 */
package utils

import android.content.Context
import androidx.core.content.ContextCompat
import app.extensions.getAppPreferences

/** The colours and the settings store the theme view model reads. */
object ThemeUtils {
    /**
     * JvmStatic lets Java call these without the INSTANCE field.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getPrefs(context: Context) = context.getAppPreferences()
}
