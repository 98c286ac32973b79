/*
 * Holds one communication language as an iso639 value with a label key.
 */
package com.pelmebex.activities.client.subscriptions.data.model

data class CommunicationLanguageResp(
    val iso639: String,
    val labelKey: String
)
