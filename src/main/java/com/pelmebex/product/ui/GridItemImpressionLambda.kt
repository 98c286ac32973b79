/*
 * Logs an impression for one grid cell at its captured index, using the data of a successful item
 * state. Each invocation produces one logImpression call.
 */
package com.pelmebex.product.ui

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState

private class GridItemImpressionLambda(
    private val analyticsHelper: AnalyticsHelper,
    private val index: Int,
    private val itemState: ItemState<ProductItem, Item<ProductItem>>,
    private val listId: String,
) : Function0<Unit> {
    /**
     * itemState must be ItemState.Success, or the cast throws ClassCastException. The captured
     * listId is used only when the helper has no "listId" entry.
     */
    override fun invoke() = logImpression(
        analyticsHelper = analyticsHelper,
        index = index,
        item = (itemState as ItemState.Success).data,
        // The helper's own list id takes precedence over the captured one
        listId = analyticsHelper.extraData["listId"] ?: listId,
    )
}
