/*
 * Inbox screen states: loading, empty, or loaded messages. Each state carries whether to show the
 * notification permission prompt.
 */
package com.pelmebex.activities.inbox.presentation

import com.pelmebex.activities.inbox.domain.model.InboxMessageModel

sealed class InboxUiState(
    open val showNotificationPermission: Boolean,
) {
    /**
     * Loading fixes the flag to false; only Empty and Success let the caller set it.
     */
    data object Loading : InboxUiState(showNotificationPermission = false)
    data class Empty(
        override val showNotificationPermission: Boolean,
    ) : InboxUiState(showNotificationPermission = showNotificationPermission)

    data class Success(
        val data: List<InboxMessageModel>,
        override val showNotificationPermission: Boolean,
    ) : InboxUiState(showNotificationPermission = showNotificationPermission)
}
