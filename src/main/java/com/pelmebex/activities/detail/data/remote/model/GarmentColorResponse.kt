/*
 * Full color variant of a garment, with its price, sizes, media and care data. It is decoded when
 * typeColor is "self" or missing.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class GarmentColorResponse(
    id: String,
    name: String,
    val url: String,
    @JsonProperty("icon") iconUrl: String,
    val price: GarmentPriceResponse,
    val sizes: List<SizeItem>,
    val images: List<GarmentImageResponse>,
    val video: VideoResponse?,
    val looks: List<GarmentLookResponse>?,
    val sustainableComposition: SustainableCompositionResponse?,
    val washingRules: List<@JvmSuppressWildcards WashingRuleResponse>?,
    val default: Boolean,
    @JsonDeserialize(using = AnalyticResponseDeserializer::class)
    val analyticData: Map<String, String> = noAnalytics(),
    val pricePerQuantity: String?
) : DetailColorItem(id, name, iconUrl, sizes.any { it.hasStock })
