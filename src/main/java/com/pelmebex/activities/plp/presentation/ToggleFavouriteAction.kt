/*
 * Handles a favourite toggle on a loaded product. It passes the item to updateFavourite, then logs
 * a favourite event with the item's position and the catalog id.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logFavoriteEvent
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

private class ToggleFavouriteAction(
    private val updateFavourite: (ProductItem) -> Unit,
    private val itemState: ItemState.Success<SimpleProductItem>,
    private val analyticHelper: AnalyticsHelper,
    private val state: CatalogUiState,
) : (Boolean) -> Unit {

    override fun invoke(isFavourite: Boolean) {
        // updateFavourite receives the item, not the new flag; the flag is used only for
        // analytics.
        updateFavourite(itemState.item)
        logFavoriteEvent(
            analyticHelper = analyticHelper,
            isRemoved = isFavourite.not(),
            position = itemState.index,
            productItem = itemState.item,
            catalogId = state.catalogId
        )
    }

}
