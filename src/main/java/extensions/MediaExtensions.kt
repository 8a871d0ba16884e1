/*
 * Media helpers: a suspending delete that falls back to a system consent request, and formatters
 * for byte counts and durations. The delete result is Any?, and callers tell the three outcomes
 * apart by type.
 */
package extensions

import android.app.RecoverableSecurityException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateUtils
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the media at [fileUri]: gives the number of rows deleted, the IntentSender that asks the
 * user's consent when the system wants it, or null when the delete fails.
 */
suspend fun deleteFile(context: Context, fileUri: String): Any? = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO, so the content resolver work stays off the caller's thread.
    val uri = Uri.parse(fileUri)
    try {
        // On success, the Int count of deleted rows becomes the result.
        context.contentResolver.delete(uri, null, null)
    } catch (e: SecurityException) {
        when {
            // From Android R on, any SecurityException turns into a delete request covering this
            // one URI.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                MediaStore.createDeleteRequest(context.contentResolver, listOf(uri)).intentSender
            // On Q, only a RecoverableSecurityException carries an action the user can approve;
            // any other SecurityException yields null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException ->
                e.userAction.actionIntent.intentSender
            else -> null
        }
    } catch (e: Exception) {
        // Any other failure yields null rather than being thrown to the caller.
        null
    }
}

/** A byte count as text: "1536" gives "1.5 KB"; text that is no number stays as it is. */
fun String.formatFileSize(): String {
    // Parsing fails for non-numeric text such as "abc", which is returned unchanged.
    val bytes = toLongOrNull() ?: return this
    if (bytes < 1024) return "$bytes B"
    // The exponent is the power of 1024 the value reaches. For "1536", ln(1536)/ln(1024) is about
    // 1.06, so exp is 1, giving 1536/1024 = 1.5 and the letter K. Values at or past 1024^5 are
    // capped at 4 and shown in TB.
    val exp = (ln(bytes.toDouble()) / ln(1024.0)).toInt().coerceAtMost(4)
    // exp is at least 1 here because bytes is at least 1024, so exp - 1 always indexes "KMGT".
    return String.format(Locale.US, "%.1f %cB", bytes / 1024.0.pow(exp), "KMGT"[exp - 1])
}

/** Milliseconds as text: "90000" gives "01:30"; text that is no number stays as it is. */
fun String.formatDuration(): String = toLongOrNull()?.let { DateUtils.formatElapsedTime(it / 1000) } ?: this

/** Milliseconds as "01:30" or "1:01:30". */
fun formatDuration(context: Context, millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)
