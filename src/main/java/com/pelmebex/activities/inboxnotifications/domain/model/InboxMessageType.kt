package com.pelmebex.activities.inboxnotifications.domain.model

/**
 * Sealed, so a when over message types is exhaustive. toInboxItem always uses Marketing.
 */
sealed class InboxMessageType {
    object Marketing : InboxMessageType()
    /** A favourites-available-in-a-nearby-store notice (store geofences). */
    object Favourites : InboxMessageType()
}
