/*
 * Holds a garment's prices and converts legacy string prices into a SimplePrice.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings

import kotlin.jvm.JvmStatic

data class SimplePrice(
    override val actualPrice: Double,
    override val crossedOutPrice: Double = Double.NaN,
    override val discountRate: Double = 0.0,
    private val currencyIso: String? = null
): GarmentPrice {
    override fun getCurrencyIso(): String? = currencyIso

    companion object {
        @JvmStatic
        fun migratePrices(price: Double, pvp: String, pvpReduced: String?): GarmentPrice {
            // pvp is kept as the crossed-out price only when a reduced price exists. With
            // pvpReduced null or "", the crossed-out price is NaN, and discountRate and currency
            // keep their defaults.
            val actualPvp = pvp.takeIf { !pvpReduced.isNullOrEmpty() }
            return SimplePrice(
                actualPrice = price,
                crossedOutPrice = actualPvp?.pricesInServiceShouldBeNumbersNotStrings() ?: Double.NaN
            )
        }
    }
}
