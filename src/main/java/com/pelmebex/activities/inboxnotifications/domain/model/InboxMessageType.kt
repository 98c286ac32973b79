package com.pelmebex.activities.inboxnotifications.domain.model

/**
 * Sealed, so a when over message types is exhaustive. toInboxItem always uses Marketing.
 */
sealed class InboxMessageType {
    object Marketing : InboxMessageType()
}
