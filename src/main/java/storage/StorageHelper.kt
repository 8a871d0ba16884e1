/*
 * Small storage checks: whether a uri uses the content scheme, and whether a file can be read.
 */
package storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object StorageHelper {
    fun isContentUri(uri: Uri) = uri.scheme == ContentResolver.SCHEME_CONTENT

    /** The file is there and may be read (a removed card or a deleted file is not). */
    fun isAccessible(context: Context, file: File) = file.canRead()
}
