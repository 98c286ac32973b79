/*
 * Suspends until a permission is known to be granted earlier, granted just now, or denied.
 */
package com.pelmebex.activities.core.util

interface CoroutinesPermissionCheck {
    enum class PermissionStatus {
        AlreadyGranted, RecentlyGranted, Denied
    }

    suspend fun computePermissions(): PermissionStatus
}
