/*
 * Jackson request body for shopping-bag recommendations, carrying the bag products as a
 * ProductRequest list, with the analytics id serialized under deviceId.
 */
package com.pelmebex.activities.recommendations.data.remote.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class ShoppingBagRecommendationsRequest(
    val mangoCountryCode: String,
    @JsonInclude(JsonInclude.Include.NON_NULL) val excludeProducts: List<ExcludedProduct>,
    val products: List<ProductRequest>,
    @JsonProperty("deviceId") val googleAnalyticsId: String
)
