/*
 * Logs an impression for one loaded bag row under the name "shoppingBag", using the position and
 * state captured when the object was built.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState

internal class ShoppingBagContentLogImpressionClick(
    private val analyticsHelper: AnalyticsHelper,
    private val index: Int,
    private val itemState: ItemState<BagProductItem, BagItem>
) : () -> Unit {
    override fun invoke() {
        // The cast needs a Success state; any other ItemState throws ClassCastException before
        // anything is logged.
        analyticsHelper.logImpression(
            index,
            (itemState as ItemState.Success).data,
            "shoppingBag",
        )
    }
}
