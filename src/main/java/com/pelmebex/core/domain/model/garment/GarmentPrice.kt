/*
 * Price contract of a garment in which NaN marks an absent value: crossedOutPrice and lowestPrice
 * are checked for NaN to answer isDiscountedPrice and hasLowestPrice.
 */
package com.pelmebex.core.domain.model.garment

interface GarmentPrice {
    @Deprecated("Remove this field, we're just ignoring it everywhere and I've seen compute it locally (which is wrong)")
    val discountRate: Double
    val actualPrice: Double
    val crossedOutPrice: Double
    val lowestPrice: Double
    val pricePerQuantity: String?
    val currencyIso: String?

    fun hasLowestPrice() = !lowestPrice.isNaN()

    fun isDiscountedPrice() = !crossedOutPrice.isNaN()
}
