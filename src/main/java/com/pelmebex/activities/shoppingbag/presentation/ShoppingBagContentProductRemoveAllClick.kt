/*
 * Adapts the remove-all callback to a no-argument click by capturing the row's state and index
 * when the row is built.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentProductRemoveAllClick(
    private val onRemoveAllItemsFromBagClick: (BagProductItem, Int) -> Unit,
    private val itemState: ItemState<BagProductItem, BagItem>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The row's state must be ItemState.Success; otherwise this cast throws ClassCastException
        // and the callback is never reached.
        onRemoveAllItemsFromBagClick((itemState as ItemState.Success).data, index)
    }
}
