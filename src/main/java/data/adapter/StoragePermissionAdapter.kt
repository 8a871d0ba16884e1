/*
 * Answers read and write permission checks for StorePermissionRepository by asking the wrapped
 * PlaylistSource each time, keeping no cached result.
 */
package data.adapter

import app.data.PlaylistSource
import domain.repository.StorePermissionRepository

internal class StoragePermissionAdapter constructor(
    private val storePermissions: PlaylistSource
) : StorePermissionRepository {
    override fun hasReadPermission(): Boolean {
        return storePermissions.hasReadPermission()
    }

    override fun hasWritePermission(): Boolean {
        return storePermissions.hasWritePermission()
    }
}
