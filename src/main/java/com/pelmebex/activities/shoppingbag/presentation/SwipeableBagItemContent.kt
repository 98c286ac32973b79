/*
 * Binds one loaded bag entry to BagProductCard, turning each list-level callback into a card-level
 * handler that already carries this entry's product and list index. The handlers are remembered
 * and keyed on the item state and index, so they are rebuilt when the row's data or position
 * changes rather than on every recomposition. The passed item state must be ItemState.Success,
 * because the cast throws ClassCastException for any other state.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.pelmebex.activities.shoppingbag.presentation.components.BagProductCard
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

/**
 * Content of one swipeable shopping bag item: the product card bound to
 * the item's data, with its action callbacks remembered per item.
 */
@Composable
internal fun BoxScope.SwipeableBagItemContent(
    itemState: ItemState<BagProductItem, BagItem>,
    analyticsHelper: AnalyticsHelper,
    index: Int,
    openDetail: (Id) -> Unit,
    onAddToFavoriteClick: (item: BagProductItem, index: Int) -> Unit,
    onRemoveAllItemsFromBagClick: (item: BagProductItem, index: Int) -> Unit,
    onNotifyMeClick: (BagProductItem) -> Unit,
    onIncrementClick: (BagProductItem) -> Unit,
    onRemoveFromBagClick: (item: BagProductItem, index: Int) -> Unit
) {
    // Only loaded items are shown as swipeable cards
    val successItemState = itemState as ItemState.Success<BagProductItem, BagItem>
    val item: BagProductItem = successItemState.data
    // The index and item state are keys, so a row that moves in the list gets a handler with its
    // new position.
    val onProductTap = remember(analyticsHelper, index, itemState, openDetail) {
        ShoppingBagContentProductClick(
            analyticsHelper,
            index,
            itemState,
            openDetail
        )
    }
    val onAddToFavourite = remember(onAddToFavoriteClick, itemState, index) {
        ShoppingBagContentAddToFavoriteClick(
            onAddToFavoriteClick,
            itemState,
            index
        )
    }
    val onRemoveAllItemsFromBag = remember(onRemoveAllItemsFromBagClick, itemState, index) {
        ShoppingBagContentRemoveAllClick(
            onRemoveAllItemsFromBagClick,
            itemState,
            index
        )
    }
    // The captured successItemState comes from itemState, so keying on itemState keeps the data
    // passed to notify-me current.
    val onNotifyMe: () -> Unit = remember(onNotifyMeClick, itemState) {
        {
            onNotifyMeClick.invoke(successItemState.data)
        }
    }
    // Passed through unwrapped, because the card hands the product to it directly.
    val onIncrement: (BagProductItem) -> Unit = onIncrementClick
    // The product the card passes is ignored. The remembered item and index are sent instead, and
    // the card's reduce action maps to the remove-from-bag callback.
    val onRemoveFromBag: (BagProductItem) -> Unit = remember(onRemoveFromBagClick, itemState, index) {
        { _: BagProductItem ->
            onRemoveFromBagClick.invoke(successItemState.data, index)
        }
    }
    BagProductCard(
        bagItem = item,
        onItemClick = onProductTap,
        onAddToFavorite = onAddToFavourite,
        onDeleteAllItems = onRemoveAllItemsFromBag,
        onNotifyMeClick = onNotifyMe,
        onIncrementClick = onIncrement,
        onReduceClick = onRemoveFromBag
    )
}
