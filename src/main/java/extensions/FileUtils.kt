/*
 * Turns a Uri into a java.io.File through its path part; requireNotNull throws
 * IllegalArgumentException when the Uri has no path.
 */
package extensions

import android.net.Uri
import java.io.File

object FileUtils {
    /** The file at a file URI or a plain path. */
    fun fromUri(uri: Uri) = File(requireNotNull(uri.path))
}
