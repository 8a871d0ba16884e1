/*
 * Checks permissions against the context each time it is called; reading needs every permission
 * passed in, and writing needs the storage write permission only before Android 10.
 */
package app.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Whether the app may read the device's media (all of [readPermissions] granted) and write it. */
class PlaylistSource(
    private val context: Context,
    private val readPermissions: Array<String>
) {
    /**
     * With an empty readPermissions array, all() holds and reading counts as permitted.
     */
    fun hasReadPermission() = readPermissions.all(::granted)

    /** From Android 10 the system asks the user's consent for each change instead. */
    fun hasWritePermission() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
