/*
 * Small Context helpers for preferences, colours and storage roots; updateSdCardPath writes the
 * removable volume's root into AppSettings.
 */
package app.extensions

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import androidx.core.content.ContextCompat
import app.data.AppSettings

/** The app's default preference store, the one its preference screens write. */
fun Context.getPrefs(): SharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

fun Context.getAppPreferences() = AppSettings.getInstance(applicationContext)

/**
 * The primary shared storage root, found without any Context.
 */
fun getEmulatedStoragePath(): String = Environment.getExternalStorageDirectory().absolutePath

/** Root of the first removable volume, or "" when there is none. */
fun Context.findExternalSdCardPath(): String =
    getExternalFilesDirs(null).drop(1).filterNotNull().firstOrNull()?.absolutePath?.substringBefore("/Android/data/") ?: ""

/**
 * Reads the volumes again on each call, so the stored value follows a card being inserted or
 * removed.
 */
fun updateSdCardPath(context: Context) {
    context.getAppPreferences().sdCardPath = context.findExternalSdCardPath()
}

/**
 * ContextCompat resolves the colour against the context's current theme on all API levels.
 */
fun getColorCompat(context: Context, id: Int) = ContextCompat.getColor(context, id)
