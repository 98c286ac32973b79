/*
 * A click action that opens an item's detail by its id. It accepts any item state and records no
 * analytics.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

private class OpenProductDetailAction(
    private val openDetail: (Item.Id) -> Unit,
    private val itemState: ItemState<SimpleProductItem>,
) : () -> Unit {

    override fun invoke() {
        openDetail(itemState.item.id)
    }

}
