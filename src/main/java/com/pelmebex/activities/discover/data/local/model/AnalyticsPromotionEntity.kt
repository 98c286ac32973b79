/*
 * Holds the promotion details a post can carry, and is serializable through kotlinx.serialization.
 */
package com.pelmebex.activities.discover.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsPromotionEntity(
    val promotionId: Int,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String,
    val locationId: Int,
)
