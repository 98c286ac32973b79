/*
 * Three-string record holding an id, an image URL and a label key.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class SubscriptionLineResponse(
    val id: String,
    val imageUrl: String,
    val labelKey: String,
)
