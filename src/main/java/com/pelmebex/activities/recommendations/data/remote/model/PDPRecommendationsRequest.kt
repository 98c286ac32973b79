/*
 * Immutable Jackson request body for product-page recommendations, carrying one ProductRequest
 * plus country and exclusions, with the client id serialized as deviceId.
 */
package com.pelmebex.activities.recommendations.data.remote.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class PDPRecommendationsRequest(
    val mangoCountryISO: String,
    @JsonInclude(JsonInclude.Include.NON_NULL) val excludeProducts: List<ExcludedProduct>,
    val product: ProductRequest,
    @JsonProperty("deviceId") val googleClientId: String
)
