/*
 * One recommended product from the remote reply, where recommendationType may be null and
 * analyticsEventsData defaults to empty.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class RecommendedProductResponse(
    val colorId: String,
    val id: String,
    val image: Image,
    val name: String,
    val price: Price,
    val recommendationType: String?,
    val analyticsEventsData: Map<String, String> = emptyMap()
)
