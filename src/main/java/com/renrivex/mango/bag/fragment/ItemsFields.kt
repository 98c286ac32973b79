/*
 * Holds one bag item's fields as an Apollo GraphQL fragment result, with nested immutable data
 * classes mirroring the response shape; the price nests through Previous into Lowest and Original,
 * and each branch ends in a plain Double amount.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Fragment

data class ItemsFields(
    val colorId: String,
    val productId: String,
    val sizeId: String,
    val look: String?,
    val quantity: Int,
    val outOfStock: Boolean?,
    val hasLowStock: Boolean,
    val price: Price,
    val promotion: Promotion?,
) : Fragment.Data {
    data class Current(
        val amount: Double,
    )

    data class Lowest(
        val promo: Promo?,
        val sale: Sale?,
    )

    data class Original(
        val shop: Shop?,
    )

    data class Previous(
        val lowest: Lowest?,
        val original: Original?,
    )

    /**
     * Only current is required, while previous and discountRate may be null, so callers must
     * handle an item with no earlier price or rate.
     */
    data class Price(
        val current: Current,
        val previous: Previous?,
        val discountRate: Double?,
    )

    data class Price1(
        val amount: Double,
    )

    data class Promo(
        val amount: Double,
    )

    /**
     * Code and price can each be null on their own; Price1 is a separate type from the item-level
     * Price and holds only an amount.
     */
    data class Promotion(
        val code: String?,
        val price: Price1?,
    )

    data class Sale(
        val amount: Double,
    )

    data class Shop(
        val amount: Double,
    )
}
