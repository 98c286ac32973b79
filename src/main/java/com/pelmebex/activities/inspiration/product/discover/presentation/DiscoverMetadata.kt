/*
 * Holds the shop state, with every field null by default; describe writes a compact one-line
 * summary into a caller's builder.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey

data class DiscoverMetadata(
    val lastKnownGlobalShop: ShopAndBrandKey? = null,
    val currentShopAndBrandKey: ShopAndBrandKey? = null,
    val shopCollection: ShopCollection? = null
) {
    fun describe(stringBuilder: StringBuilder) {
        stringBuilder.append("[lastShop=${lastKnownGlobalShop.shortDescription()}, currentShop=${currentShopAndBrandKey.shortDescription()}, shopCollection=${shopCollection}]")
    }

    /**
     * A null key gives "null" and a missing brandId gives shopId alone; for example, shop "a" with
     * brand "b" gives "a_b".
     */
    private fun ShopAndBrandKey?.shortDescription(): String =
        if (this == null) "null" else if (brandId == null) shopId else "${shopId}_$brandId"
}
