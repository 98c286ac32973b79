/*
 * Request body sending the chosen communication lines, channels, language, device and country.
 */
package com.pelmebex.activities.client.subscriptions.data.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Callers can omit origin and channelId, which have fixed defaults; both lists carry Jackson's
 * ALWAYS inclusion.
 */
data class NewsletterConfigurationRequest(
    @param:JsonInclude(JsonInclude.Include.ALWAYS)
    val communicationLines: List<String>,
    @param:JsonInclude(JsonInclude.Include.ALWAYS)
    val communicationChannels: List<String>,
    val communicationLanguage: String,
    val device: String,
    val origin: String = "MY_SUBSCRIPTIONS",
    val channelId: String = "shop",
    val countryIso: String
)
