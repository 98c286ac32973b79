/*
 * Turns a bag item fragment into a domain BagItem. toBagItem builds the BagId first and reuses its
 * quantity and warehouse index, adds a Stock from createStock, and gets the Price from
 * toPriceInfo. toPriceInfo hands off to getPromoCodePrices only when a promo code is applied and
 * present. Both price paths keep lowest prices only when hasLowestPrices is true.
 */
package com.pelmebex.activities.shoppingbag.data.mappers

import com.renrivex.mango.bag.fragment.ItemsFields
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.LowestPrices
import com.pelmebex.product.domain.model.Price
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.settings.domain.DeliveryTime

/**
 * Quantity and warehouse index are read back from the BagId, so the item and its id agree on both.
 */
fun ItemsFields.toBagItem(
    warehouseIndex: Int,
    hasLowestPrices: Boolean,
    isPromoCodeApplied: Boolean,
): BagItem {
    val bagId = toBagId(warehouseIndex = warehouseIndex)
    val stock = createStock()
    val quantity = bagId.quantity
    val warehouse = bagId.warehouseIndex

    return this.price
        .toPriceInfo(
            hasLowestPrices = hasLowestPrices,
            isPromoCodeApplied = isPromoCodeApplied,
            promotion = this.promotion,
        )
        .let { price ->
            BagItem(
                id = bagId,
                price = price,
                quantity = quantity,
                warehouseIndex = warehouse,
                stock = stock,
            )
        }
}

fun ItemsFields.toBagId(warehouseIndex: Int): BagId {
    // A missing look becomes "00"; every other id part is copied as is.
    return BagId(
        productId = this.productId,
        colorId = this.colorId,
        lookId = this.look ?: "00",
        sizeId = this.sizeId,
        quantity = this.quantity,
        warehouseIndex = warehouseIndex,
    )
}

private fun ItemsFields.Price.toPriceInfo(
    hasLowestPrices: Boolean,
    isPromoCodeApplied: Boolean,
    promotion: ItemsFields.Promotion?,
): Price {
    val currentPrice = this.current.amount
    val lowestPromoPrice = this.previous?.lowest
    val oldPrice = this.previous?.original?.shop?.amount
    val promoCode = promotion?.code
    // The promo path needs both the flag and a non-blank code: with isPromoCodeApplied true but a
    // blank or null code, the regular prices below are used.
    val availablePrice =
        if (isPromoCodeApplied && !promoCode.isNullOrBlank()) {
            getPromoCodePrices(
                originalPrice = oldPrice,
                currentPrice = currentPrice,
                lowestPrices = lowestPromoPrice,
                promotion = promotion,
                hasLowestPrices = hasLowestPrices,
            )
        } else {
            // A null discount rate becomes 0.
            val discount = discountRate?.toInt() ?: 0
            val calculatedLowestPrices =
                lowestPromoPrice?.let {
                    // A missing promo or sale amount becomes NaN, not null, so readers of
                    // LowestPrices must test for NaN.
                    LowestPrices(
                        promo = it.promo?.amount ?: Double.NaN,
                        sale = it.sale?.amount ?: Double.NaN,
                    )
                }
            val lowestPrices =
                if (hasLowestPrices) {
                    calculatedLowestPrices
                } else {
                    null
                }
            // The old price is kept only when it differs: old 50.0 with current 40.0 gives 50.0,
            // while old 40.0 with current 40.0 gives null.
            val originalPrice =
                when {
                    oldPrice == null -> null
                    oldPrice != currentPrice -> oldPrice
                    else -> null
                }

            Price(
                discountRate = discount,
                currentPrice = currentPrice,
                originalPrice = originalPrice,
                lowestPrices = lowestPrices,
            )
        }

    return availablePrice
}

private fun getPromoCodePrices(
    originalPrice: Double?,
    currentPrice: Double,
    lowestPrices: ItemsFields.Lowest?,
    promotion: ItemsFields.Promotion?,
    hasLowestPrices: Boolean,
): Price {
    // Unlike the regular path, the original price is never null here: null or equal falls back to
    // the current price, so null with current 40.0 gives 40.0.
    val availableOriginalPrice =
        when {
            originalPrice == null -> currentPrice
            originalPrice != currentPrice -> originalPrice
            else -> currentPrice
        }
    // Throws IllegalArgumentException when the promotion has no price, even though its code was
    // non-blank.
    val discountedPrice = requireNotNull(promotion?.price?.amount)
    val calculatedLowestPrices =
        lowestPrices?.let {
            LowestPrices(
                promo = it.promo?.amount ?: Double.NaN,
                sale = it.sale?.amount ?: Double.NaN,
            )
        }
    val availableLowestPrices =
        if (hasLowestPrices) {
            calculatedLowestPrices
        } else {
            null
        }

    // The promotion's price becomes the current price and the discount rate is fixed at 0.
    return Price(
        discountRate = 0,
        currentPrice = discountedPrice,
        originalPrice = availableOriginalPrice,
        lowestPrices = availableLowestPrices,
    )
}

private fun ItemsFields.createStock(): Stock {
    // Available unless outOfStock is true, so a null flag counts as in stock; delivery time is
    // always None here.
    return Stock(
        color = this.colorId,
        size = this.sizeId,
        available = this.outOfStock != true,
        lastUnits = this.hasLowStock,
        deliveryTime = DeliveryTime.None,
    )
}
