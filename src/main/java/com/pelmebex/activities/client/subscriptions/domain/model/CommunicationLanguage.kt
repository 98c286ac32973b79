package com.pelmebex.activities.client.subscriptions.domain.model

/**
 * A language the newsletter can be received in.
 * @param value the ISO 639 code sent to the service
 * @param label the translated text shown for it
 */
data class CommunicationLanguage(
    val value: String,
    val label: String
)
