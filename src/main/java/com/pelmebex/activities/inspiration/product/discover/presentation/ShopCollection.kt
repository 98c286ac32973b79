/*
 * Pairs a list of shops with the country key they were loaded from.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.client.config.data.remote.model.CountryKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily

data class ShopCollection(
    val shopsLoadedFrom: CountryKey,
    val shops: List<ShopAndBrandFamily>
) {
    /**
     * Prints only the shop count, not the shop entries.
     */
    override fun toString() = "ShopsInfo(shopsLoadedFrom=$shopsLoadedFrom, shopCount=${shops.size})"
    fun isEmpty() = shops.isEmpty()
}
