/*
 * Calling it passes the loaded row data and its index to onRemoveAllItemsFromBagClick, the same
 * binding as the product remove-all click.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentRemoveAllClick(
    private val onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    private val itemState: ItemState<BagProductItem, BagItem>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Needs a Success state; any other ItemState throws ClassCastException here.
        onRemoveAllItemsFromBagClick((itemState as ItemState.Success).data, index)
    }
}
