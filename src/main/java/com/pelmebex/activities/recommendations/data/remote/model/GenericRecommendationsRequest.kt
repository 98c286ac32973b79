/*
 * Jackson-serialized body for generic recommendations, sending country, brand and exclusions, with
 * the analytics id written under the JSON key deviceId.
 */
package com.pelmebex.activities.recommendations.data.remote.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class GenericRecommendationsRequest(
    val mangoCountryCode: String,
    @JsonProperty("deviceId") val googleAnalyticsId: String,
    val brandId: String,
    @JsonInclude(JsonInclude.Include.NON_NULL) val excludeProducts: List<ExcludedProduct>
)
