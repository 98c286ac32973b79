/*
 * Per-session request parameters; source defaults to "chat" and isOutlet to false.
 */
package com.pelmebex.activities.search.chatbot.data.model

data class CustomParams(
    val externalId: String?,
    val languageCode: String,
    val countryCode: String,
    val source: String = "chat",
    val isOutlet: Boolean = false
)
