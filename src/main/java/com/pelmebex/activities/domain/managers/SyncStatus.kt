/*
 * Closed set of sync states, each a singleton object, so identity comparison works.
 */
package com.pelmebex.activities.domain.managers

sealed class SyncStatus {
    object Skipped : SyncStatus()
    object NotStarted : SyncStatus()
    object Started : SyncStatus()
    object Failed : SyncStatus()
    object Success : SyncStatus()
}
