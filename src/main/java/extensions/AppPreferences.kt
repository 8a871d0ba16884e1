/*
 * Reads and writes two values through AppSettings: a first-run marker, whose absence means the
 * first run is still pending, and the path of the last played video. lastPlayedName turns that
 * path into a display name, asking the content resolver when the path is a content URI. of always
 * wraps the application context.
 */
package extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.data.AppSettings
import com.special.videoplayer.domain.model.VideoCard
import storage.StorageHelper

/** The last played video and the first run, kept in the settings store. */
class AppPreferences private constructor(private val context: Context) {
    /**
     * Looked up once per instance from the context passed to the private constructor.
     */
    private val settings = AppSettings.getInstance(context)

    /** True until the first run is consumed. */
    val firstRunPending get() = settings.getStringSetting(FIRST_RUN) == null

    /** Whether this was the first run; from now on it no longer is. */
    fun consumeFirstRun() = firstRunPending.also { settings.putStringSetting(FIRST_RUN, "done") }

    /**
     * The raw stored string, either a file path or a content URI; lastPlayedName and
     * previousItemOf take it as their path.
     */
    fun lastPlayedPath() = settings.previousVideo

    /** The shown name of the last played file or content URI. */
    fun lastPlayedName(path: String): String? {
        val uri = Uri.parse(path)
        // For a plain path or a file URI, the name is the last segment, for example
        // "/sdcard/Movies/a.mp4" gives "a.mp4".
        if (!StorageHelper.isContentUri(uri)) return uri.lastPathSegment
        // Asks only for the display name column. It gives null when the query returns no cursor or
        // no rows, and use closes the cursor either way.
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    fun clearLastPlayed() = settings.clearPreviousVideo()

    companion object {
        // Any stored value marks the first run as done; consumeFirstRun writes "done".
        private const val FIRST_RUN = "first_run"

        // Taking the application context keeps the instance from holding on to an Activity.
        fun of(context: Context) = AppPreferences(context.applicationContext)

        /** The card the folder list shows for the last played video. */
        fun previousItemOf(context: Context, path: String, name: String) = VideoCard(title = name, path = path, uri = path)
    }
}
