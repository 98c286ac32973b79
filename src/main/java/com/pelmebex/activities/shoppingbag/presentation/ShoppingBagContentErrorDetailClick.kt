/*
 * Turns a tap on an errored bag row into an openDetail call with that row's item id.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentErrorDetailClick(
    private val openDetail: (Id) -> Unit,
    private val itemState: ItemState<BagProductItem, BagItem>
) : () -> Unit {
    override fun invoke() {
        // itemState must be ItemState.Error, or this cast throws ClassCastException.
        openDetail((itemState as ItemState.Error).item.id)
    }
}
