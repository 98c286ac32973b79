/*
 * Sealed set of one-time inbox actions: leave the empty state, fetch notification permission, show
 * a snackbar.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

sealed class InboxSideEffect {
    object NavigateFromEmptyState: InboxSideEffect()
    object FetchNotificationPermission: InboxSideEffect()
    object ShowNotificationSnackbar: InboxSideEffect()
}
