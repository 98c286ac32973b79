/*
 * Names the product, colour, look and origin behind a shopping-bag recommendation.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class ShoppingBagRecommendationsResponse(
    val productId: String,
    val colorId: String,
    val lookId: String,
    val origin: String
)
