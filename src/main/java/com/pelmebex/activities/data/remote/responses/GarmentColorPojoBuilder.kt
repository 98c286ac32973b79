/*
 * Collects one garment color from JSON and turns it into a GarmentColorResponse through build.
 * Field detection is off, so Jackson binds only through public setters, with defaultColor mapped
 * to selected and look mapped to lookId. The price comes from the service when setPrice has run,
 * and otherwise from a fallback that a caller must supply before getPrice.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelmebex.activities.detail.data.remote.model.AnalyticResponseDeserializer
import com.pelmebex.activities.detail.data.remote.model.noAnalytics
import com.pelmebex.core.domain.model.garment.GarmentPrice

/** Builder for [GarmentColorResponse] API. */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE,
		setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
class GarmentColorPojoBuilder
(
		var id: String,
		var label: String,
		var iconUrl: String,
		var totalSizes: Int,
		var overlayLabel: String? = null,
		var hasMoreSizes: Boolean? = false,

		@JsonDeserialize(using = AnalyticResponseDeserializer::class)
		var analyticsEventsData: Map<String, String> = noAnalytics()
) {
	@set:JsonDeserialize(contentUsing = ImageStringExtractor::class)
	var images: List<String> = emptyList()
	@set:JsonProperty("defaultColor")
	var selected = false
	var sizes: List<GarmentColorResponse.GarmentSizeResponse> = emptyList()
	@set:JsonProperty("look")
	var lookId: String? = null
	private var servicePrice: GarmentPrice? = null
	private var fallbackPrice: GarmentPrice? = null

	fun setPrice(price: GarmentPriceResponse): GarmentColorPojoBuilder = apply {
		servicePrice = price
	}

	fun applyFallbackPrice(price: GarmentPrice): GarmentColorPojoBuilder = apply {
		fallbackPrice = price
	}

	// Throws IllegalArgumentException when neither setPrice nor applyFallbackPrice has run. For
	// example, with only a fallback set it returns that fallback, and with both set the service
	// price wins.
	fun getPrice(): GarmentPrice = servicePrice
			?: requireNotNull(fallbackPrice)

	fun build(): GarmentColorResponse = GarmentColorResponse(this)
}
