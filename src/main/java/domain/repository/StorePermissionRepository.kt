/*
 * Reports whether the app currently holds read and write storage access, each as a plain boolean.
 */
package domain.repository

interface StorePermissionRepository {
    fun hasReadPermission(): Boolean
    fun hasWritePermission(): Boolean
}
