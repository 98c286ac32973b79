/*
 * Maps a garment price from JSON and derives crossedOutPrice from actualPrice and the crossed-out
 * list only when it is first read.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.annotation.JsonProperty
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.disambiguateFormerPrice

class GarmentPriceResponse(
    @JsonProperty("salePriceNoCurrency")
    override val actualPrice: Double,
    @JsonProperty("currency")
    override val currencyIso: String?,
    private val crossedOutPrices: List<String> = emptyList(),
    override val discountRate: Double = 0.0,
    override val pricePerQuantity: String? = null,
    override val lowestPrice: Double = Double.NaN
): GarmentPrice {
    /**
     * Lazy, so the derivation runs once and its result is reused.
     */
    override val crossedOutPrice by lazy { disambiguateFormerPrice(actualPrice, crossedOutPrices) }
}
