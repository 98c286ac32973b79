package com.pelmebex.activities.client.subscriptions.domain.model

/**
 * Newsletter configuration
 * @param lines The lines
 * @param channels The channels
 * @param languages The languages
 */
data class NewsletterConfiguration(
    val lines: List<CommunicationItem>,
    val channels: List<CommunicationItem>,
    val languages: List<CommunicationLanguage>
)
