package com.pelmebex.activities.client.subscriptions.presentation

import com.pelmebex.activities.client.subscriptions.domain.model.NewsletterConfiguration

/**
 * Sealed, so a when over Loading, Form and Error must cover all three and needs no else branch.
 */
sealed interface SubscriptionUiModel {

    data object Loading: SubscriptionUiModel

    /**
     * @property config the available configuration
     * @property currentChannels list of channels that the user has selected
     * @property currentLines list of lines that the user has selected
     */
    data class Form(
        val config: NewsletterConfiguration,
        val currentChannels: List<String>,
        val currentLines: List<String>,
        val currentLanguage: String,
        val linesError: Boolean = false,
        val channelError: Boolean = false
    ): SubscriptionUiModel

    /**
     * Representation of an ERROR state
     */
    data object Error: SubscriptionUiModel
}
