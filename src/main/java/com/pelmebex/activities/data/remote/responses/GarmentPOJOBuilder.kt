/*
 * Gathers a garment item during Jackson deserialization and then builds a GarmentItemResponse from
 * it. The constructor values come from JSON properties, while the price and colors arrive through
 * setPrice and setColors. Whichever of those two is set second hands the price to the color
 * builders, so the result does not depend on the order in which Jackson calls them. build must run
 * after setPrice, or reading price throws.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import com.pelmebex.activities.detail.data.remote.model.AnalyticResponseDeserializer

@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY
)
@JsonPOJOBuilder(buildMethodName = "build", withPrefix = "set")
class GarmentPOJOBuilder internal constructor(
    val id: String,
    val garmentId: String,
    val name: String,
    val shortDescription: String,
    val familyId: String = "",
    val genre: String,
    val labels: LabelsResponse,
    val isPartner: Boolean?,
    @JsonProperty("brand")
    val globalBrandName: String?,
    @JsonDeserialize(using = AnalyticResponseDeserializer::class)
    val analyticsEventsData: Map<String, String>,
    val totalColors: Int = 0,
    val numberOfSizes: Int = 0,
    @JsonProperty("overlayLabel") topLevelOverlayLabel: String? = null
) {
    private var innerPrice: GarmentPriceResponse? = null
        set(value) {
            // Runs before the field is stored, pairing the incoming price with the current color
            // builders.
            doApplyFallbackPrice(value, colorBuilders)
            field = value
        }

    val overlayLabel: String? = topLevelOverlayLabel

    /**
     * Throws IllegalArgumentException when setPrice was never called.
     */
    val price: GarmentPriceResponse
        get() = innerPrice
            ?: throw IllegalArgumentException(
                "This field is compulsory here, so it shouldn't be null in the end"
            )

    private var colorBuilders: List<GarmentColorPojoBuilder> = emptyList()
        set(value) {
            doApplyFallbackPrice(innerPrice, value)
            field = value
        }

    /**
     * Builds fresh GarmentColorResponse objects from the color builders on every read.
     */
    val colors: List<GarmentColorResponse>
        get() = colorBuilders.map { it.build() }

    // Hands the garment price to every color builder as its fallback price.
    private fun doApplyFallbackPrice(
        price: GarmentPriceResponse?,
        otherPrices: List<GarmentColorPojoBuilder>
    ) {
        // Skipped until both a price and a non-empty color list are present; the other setter
        // tries again later.
        if (price == null || otherPrices.isEmpty())  return

        otherPrices.forEach {
            it.applyFallbackPrice(price)
        }
    }

    fun setPrice(price: GarmentPriceResponse): GarmentPOJOBuilder {
        innerPrice = price

        return this
    }

    fun setColors(colors: List<GarmentColorPojoBuilder>): GarmentPOJOBuilder {
        colorBuilders = colors

        return this
    }

    fun build(): GarmentItemResponse = GarmentItemResponse(this)
}
