/*
 * Converts a newsletter configuration response into its domain model. Each communication line,
 * channel and language becomes a value paired with a label, and every label comes from the same
 * translations map through getSimpleTranslation.
 */
package com.pelmebex.activities.client.subscriptions.data

import com.pelmebex.activities.client.subscriptions.data.model.CommunicationItemResp
import com.pelmebex.activities.client.subscriptions.data.model.CommunicationLanguageResp
import com.pelmebex.activities.client.subscriptions.data.model.NewsletterConfigurationResponse
import com.pelmebex.activities.client.subscriptions.domain.model.CommunicationItem
import com.pelmebex.activities.client.subscriptions.domain.model.CommunicationLanguage
import com.pelmebex.activities.client.subscriptions.domain.model.NewsletterConfiguration
import com.pelmebex.core.labels.getSimpleTranslation

/**
 * Each list is mapped in its original order, and an empty list stays empty.
 */
internal fun NewsletterConfigurationResponse.toDomain(
    translations: Map<String, String>,
): NewsletterConfiguration {
    return NewsletterConfiguration(
        lines = this.communicationLines.map { it.toDomain(translations) },
        channels = this.communicationChannels.map { it.toDomain(translations) },
        languages = this.communicationLanguages.map { it.toDomain(translations) },
    )
}

/**
 * The raw name is kept as the value, and only labelKey goes through translation.
 */
fun CommunicationItemResp.toDomain(translations: Map<String, String>): CommunicationItem {
    return CommunicationItem(
        value = this.name,
        label = labelKey.getSimpleTranslation(translations),
    )
}

/**
 * The ISO 639 code is kept untranslated as the value.
 */
fun CommunicationLanguageResp.toDomain(translations: Map<String, String>): CommunicationLanguage {
    return CommunicationLanguage(
        value = this.iso639,
        label = labelKey.getSimpleTranslation(translations),
    )
}
