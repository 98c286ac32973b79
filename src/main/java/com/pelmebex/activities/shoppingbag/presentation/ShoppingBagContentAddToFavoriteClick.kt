/*
 * Binds a favorite click to one bag row, so a row's handler can be passed around as a plain
 * no-argument function.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentAddToFavoriteClick(
    private val onAddToFavoriteClick: (BagProductItem, Int) -> Unit,
    private val itemState: ItemState<BagProductItem, BagItem>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless itemState is ItemState.Success.
        onAddToFavoriteClick((itemState as ItemState.Success).data, index)
    }
}
