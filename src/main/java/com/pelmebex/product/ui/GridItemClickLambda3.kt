/*
 * Another per-cell click callback whose fields and invoke body match GridItemClickLambda exactly.
 * It delegates entirely to onItemClicked and keeps no state beyond its constructor values.
 */
package com.pelmebex.product.ui

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState

private class GridItemClickLambda3(
    private val itemState: ItemState<ProductItem, Item<ProductItem>>,
    private val index: Int,
    private val openDetail: (Id) -> Unit,
    private val analyticsHelper: AnalyticsHelper,
) : Function0<Unit> {
    /**
     * The arguments are forwarded in onItemClicked's order, with index last rather than second.
     */
    override fun invoke() = onItemClicked(itemState, openDetail, analyticsHelper, index)
}
