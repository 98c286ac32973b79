/*
 * Handles a tap on a loaded bag row by recording a click event and then calling openDetail, both
 * from the state captured at construction.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentProductClick(
    private val analyticsHelper: AnalyticsHelper,
    private val index: Int,
    private val itemState: ItemState<BagProductItem, BagItem>,
    private val openDetail: (Id) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The click is logged before openDetail runs, under the label "bag"; both casts need
        // itemState to be Success or a ClassCastException is thrown.
        analyticsHelper.logClickEvent(
            index,
            (itemState as ItemState.Success).data,
            "bag",
        )
        // Uses item.id, while the logging call above uses data; both come from the same Success
        // value.
        openDetail((itemState as ItemState.Success).item.id)
    }
}
