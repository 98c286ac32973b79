package com.pelmebex.activities.discover.domain.entity

/**
 * Domain copy of the promotion tracking data that DiscoverAnalytic callbacks receive.
 */
class AnalyticsPromotion(
    val promotionId: Int,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String,
    val locationId: Int,
)
