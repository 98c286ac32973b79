package com.pelmebex.activities.client.subscriptions.domain.model

/**
 * A newsletter line or channel the customer can subscribe to.
 * @param value the identifier sent to the service
 * @param label the translated text shown for it
 */
data class CommunicationItem(
    val value: String,
    val label: String
)
