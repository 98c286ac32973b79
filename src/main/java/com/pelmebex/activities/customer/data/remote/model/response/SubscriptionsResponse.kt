/*
 * Lists subscribed lines and channels, plus an optional communication language.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class SubscriptionsResponse(
    val lines: List<String>,
    val channels: List<String>,
    val communicationLanguage: String?
)
