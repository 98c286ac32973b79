/*
 * A click action for a loaded product. It asks to open the product's detail by id, then logs a
 * click event with the item's list position and the catalog id from the UI state.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

private class OpenProductAndLogClickAction(
    private val openDetail: (Item.Id) -> Unit,
    private val itemState: ItemState.Success<SimpleProductItem>,
    private val analyticHelper: AnalyticsHelper,
    private val state: CatalogUiState,
) : () -> Unit {
    override fun invoke() {
        // Navigation is requested before the click is logged, so if openDetail throws, no click is
        // logged.
        openDetail(itemState.item.id)
        logClickEvent(
            analyticHelper = analyticHelper,
            position = itemState.index,
            productItem = itemState.item,
            catalogId = state.catalogId
        )
    }
}
