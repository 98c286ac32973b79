/*
 * Describes one subscription line by its id, image URL and label key.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class SubscriptionLine(
    val id: String,
    val imageUrl: String,
    val labelKey: String
)
