/*
 * Pairs a list of recommended products with an optional recommendation type.
 */
package com.pelmebex.activities.recommendations.data.remote.model

data class Data(
    val recommendationsType: String?,
    val recommendedProducts: List<RecommendedProductResponse>
)
