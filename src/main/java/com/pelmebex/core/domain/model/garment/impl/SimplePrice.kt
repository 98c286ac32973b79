/*
 * Plain GarmentPrice value in which NaN marks an absent crossed-out or lowest price and the
 * discount rate defaults to zero. Its two factories build it from service data and set only the
 * actual and crossed-out prices. The currency, price per quantity, discount and lowest price keep
 * their defaults.
 */
package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.disambiguateFormerPrice
import com.pelmebex.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings

data class SimplePrice(
    override val actualPrice: Double,
    override val crossedOutPrice: Double = Double.NaN,
    override val discountRate: Double = 0.0,
    override val currencyIso: String? = null,
    override val pricePerQuantity: String? = null,
    override val lowestPrice: Double = Double.NaN
) : GarmentPrice {
    companion object {
        @JvmStatic
        fun migratePrices(price: Double, pvp: String, pvpReduced: String?): GarmentPrice {
            // pvp becomes the crossed-out price only when pvpReduced is non-empty, after
            // conversion by pricesInServiceShouldBeNumbersNotStrings. For example, with pvpReduced
            // null or "", the crossed-out price is NaN whatever pvp holds.
            return SimplePrice(price, if (pvpReduced.isNullOrEmpty()) Double.NaN else pvp.pricesInServiceShouldBeNumbersNotStrings())
        }

        /**
         * The crossed out price is the first of [crossedOutPrices] when it is above [actual], NaN otherwise.
         */
        @JvmStatic
        fun createFromActualAndCrossedPrices(actual: Double, crossedOutPrices: List<String>): GarmentPrice =
            SimplePrice(actual, disambiguateFormerPrice(actual, crossedOutPrices))
    }
}
