/*
 * Suspending permission check reporting already granted, newly granted or denied.
 */
package com.pelmebex.core.util

interface CoroutinesPermissionCheck {
    suspend fun computePermissions(): PermissionStatus

    enum class PermissionStatus {
        AlreadyGranted,
        RecentlyGranted,
        Denied
    }
}
