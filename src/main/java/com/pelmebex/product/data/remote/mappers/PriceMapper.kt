/*
 * Maps price responses to domain Price values under the same string keys, replacing absent fields
 * with defaults.
 */
package com.pelmebex.product.data.remote.mappers

import com.pelmebex.product.data.remote.model.LowestPricesResponse
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.LowestPrices
import com.pelmebex.product.domain.model.Price

fun Map<String, PriceInfoResponse>.toPriceInfo(
    hasLowestPrice: Boolean = false
): Map<String, Price> {
    return mapValues { (_, response) -> response.toPriceInfo(hasLowestPrice) }
}

private fun PriceInfoResponse.toPriceInfo(hasLowestPrice: Boolean): Price {
    // A missing discount becomes 0, and originalPrice is dropped when it equals the current price
    // (price 20.0 with originalShop 20.0 gives null). lowestPrices is set only when hasLowestPrice
    // is true.
    return Price(
        discountRate = discountRate ?: 0,
        currentPrice = price,
        originalPrice = previousPrices?.originalShop
            ?.takeUnless { it == price },
        lowestPrices = lowestPrices.toLowestPrices()
            .takeIf { hasLowestPrice },
    )
}

private fun LowestPricesResponse?.toLowestPrices(): LowestPrices? {
    if (this == null) return null
    // An absent promo or sale becomes NaN, not zero, so comparisons with it are always false.
    return LowestPrices(
        promo = promo ?: Double.NaN,
        sale = sale ?: Double.NaN,
    )
}
