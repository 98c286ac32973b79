/*
 * Bundles an id, an image URL and a label key as one value.
 */
package com.pelmebex.activities.client.config.domain.model

data class SubscriptionLineModel(val id: String, val imageUrl: String, val labelKey: String)
