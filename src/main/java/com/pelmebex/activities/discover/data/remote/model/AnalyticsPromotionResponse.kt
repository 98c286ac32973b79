/*
 * Promotion tracking fields delivered inside each post of the discover response.
 */
package com.pelmebex.activities.discover.data.remote.model

class AnalyticsPromotionResponse(
    val promotionId: Int,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String,
    val locationId: Int,
)
