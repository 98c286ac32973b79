/*
 * Handles a favourite toggle for one grid cell. It first pushes the new flag through
 * updateFavourite using the item's id, then logs an analytics event for the same item and
 * position.
 */
package com.pelmebex.product.ui

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logFavoriteEvent
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState

private class GridItemFavouriteLambda(
    private val updateFavourite: (Id, Boolean) -> Unit,
    private val itemState: ItemState<ProductItem, Item<ProductItem>>,
    private val analyticsHelper: AnalyticsHelper,
    private val index: Int,
    private val location: String,
) : Function1<Boolean, Unit> {
    override fun invoke(isFavourite: Boolean) {
        // itemState must be ItemState.Success here, or the cast throws ClassCastException before
        // any update or logging happens.
        updateFavourite((itemState as ItemState.Success).item.id, isFavourite)
        // The logged flag is the negation of the one received, so invoking with true logs
        // isFavourite = false. The list id comes only from the helper's extraData, with no
        // captured fallback.
        logFavoriteEvent(
            analyticsHelper = analyticsHelper,
            isFavourite = isFavourite.not(),
            index = index,
            item = (itemState as ItemState.Success).data,
            listId = analyticsHelper.extraData["listId"],
            location = location
        )
    }
}
