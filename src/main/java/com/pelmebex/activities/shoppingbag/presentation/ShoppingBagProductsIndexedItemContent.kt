/*
 * Draws one shopping-bag product row for a lazy list from the item state at a given index. In
 * multi-warehouse mode it first adds a warehouse header whenever the row starts a new warehouse
 * group. It then picks a card by state: a placeholder while loading, a price-only error card, or a
 * swipeable product card with impression logging. Click handlers are wrapped in remembered objects
 * keyed on the callback, the item and the index, so they stay the same across recompositions until
 * one of those changes.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.presentation.components.ErrorBagProductCard
import com.pelmebex.activities.shoppingbag.presentation.components.LoadingBagProductCard
import com.pelmebex.activities.shoppingbag.presentation.components.SwipeableBagItem
import com.pelmebex.activities.shoppingbag.presentation.components.WareHouseHeader
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.ui.manager.ItemState

/**
 * Holds the rows and callbacks for the whole list; invoke runs once per row with that row's index,
 * which must lie within items.
 */
internal class ShoppingBagProductsIndexedItemContent(
    private val items: List<ItemState>,
    private val uiState: ShoppingBagUiState,
    private val lazyListState: LazyListState,
    private val analyticsHelper: AnalyticsHelper,
    private val onAddToFavoriteClick: (ItemState.Success, Int) -> Unit,
    private val onRemoveAllItemsFromBagClick: (item: ItemState.Success, index: Int) -> Unit,
    private val currentSwipedItemIndex: Int?,
    private val setCurrentSwipedItemIndex: (Int?) -> Unit,
    private val openDetail: (item: ItemState) -> Unit,
    private val onNotifyMeClick: (item: ItemState.Success) -> Unit,
    private val onIncrementClick: (item: ItemState.Success) -> Unit,
    private val onRemoveFromBagClick: (item: ItemState.Success, index: Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        with(scope) {
            with(items[index]) {
                // For rows in warehouses 1, 1, 2, headers appear above rows 0 and 2 only. Every
                // row is cast to BagItem here, so a row whose item is not a BagItem throws
                // ClassCastException.
                if (uiState.isMultiWareHouse) {
                    val currentWaghouseIndex =
                        (item as BagItem).id.warehouseIndex
                    if (index == 0) {
                        WareHouseHeader(
                            warehouseName = currentWaghouseIndex,
                            modifier = Modifier
                                .shoppingBagTestTag(
                                    componentName = "warehouseHeader$currentWaghouseIndex"
                                )
                                .padding(top = 16.dp, bottom = 8.dp)
                        )
                    } else {
                        // The previous row's warehouse is read from uiState.items at index - 1,
                        // not from items, so header placement relies on both lists matching by
                        // position.
                        val previousItem =
                            uiState.items[index - 1].item as BagItem

                        val previousWarehouseIndex = previousItem.id.warehouseIndex

                        if (previousWarehouseIndex != currentWaghouseIndex) {
                            WareHouseHeader(
                                warehouseName = currentWaghouseIndex,
                                modifier = Modifier
                                    .shoppingBagTestTag(
                                        componentName = "warehouseHeader$currentWaghouseIndex"
                                    )
                                    .padding(top = 16.dp, bottom = 8.dp)
                            )
                        }
                    }
                }

                // Loading and Initial both show the placeholder card, so no price data is read
                // until the item leaves those states.
                when (this@with) {
                    is ItemState.Loading,
                    is ItemState.Initial -> LoadingBagProductCard()

                    is ItemState.Error -> {
                        // Without a principal currency no price can be formatted, so an errored
                        // row renders nothing at all.
                        uiState.principalCurrency?.let { currency ->
                            val price = item.price
                            val stock = item.stock
                            val quantity = item.quantity

                            val formattedPrice = format(
                                price.currentPrice,
                                currency,
                                uiState.additionalCurrency
                            )

                            // A missing or NaN lowest price becomes null, which leaves that label
                            // out; the original price below follows the same rule.
                            val formattedUnitaryPrice = price.lowestPrice
                                ?.takeIf { !it.isNaN() }
                                ?.let {
                                    format(it, currency, uiState.additionalCurrency)
                                }

                            val formattedOriginalPrice = price.originalPrice
                                ?.takeIf { !it.isNaN() }
                                ?.let {
                                    format(it, currency, uiState.additionalCurrency)
                                }

                            ErrorBagProductCard(
                                stock = stock,
                                quantity = quantity,
                                price = formattedPrice,
                                lowestPrice = formattedUnitaryPrice,
                                originalPrice = formattedOriginalPrice,
                                modifier = Modifier
                                    .shoppingBagTestTag(
                                        componentName = "errorItem"
                                    )
                                    .padding(bottom = 1.dp),
                                openDetail = remember(openDetail, this@with) {
                                    // Remembered on openDetail and the item, so the card gets the
                                    // same click object until either of them changes.
                                    ShoppingBagContentErrorDetailClick(openDetail, this@with)
                                }
                            )
                        }
                    }

                    is ItemState.Success -> {
                        // Plain concatenation of key and index: key "sku" at index 3 gives "sku3",
                        // which is passed as the impression's item key along with lazyListState.
                        val impressionKey = "$key${index}"

                        ItemImpressionBy(
                            itemKey = impressionKey,
                            listState = lazyListState,
                            sendAnalytics = remember(analyticsHelper, index, this@with) {
                                ShoppingBagContentLogImpressionClick(
                                    analyticsHelper,
                                    index,
                                    this@with
                                )
                            }
                        )
                        // Because to is left-associative, each entry is (icon to test tag) to
                        // action, so the map key is the icon and tag pair. mapOf keeps insertion
                        // order, so save-for-later comes before remove.
                        val actions = mapOf(
                            R.drawable.ic_favorites_outline to "shoppingBagSwipe:saveForLater" to remember(
                                onAddToFavoriteClick,
                                this@with,
                                index
                            ) {
                                ShoppingBagContentProductFavoriteClick(
                                    onAddToFavoriteClick,
                                    this@with,
                                    index
                                )
                            },
                            R.drawable.ic_close_m to "shoppingBagSwipe:remove" to remember(
                                onRemoveAllItemsFromBagClick,
                                this@with,
                                index
                            ) {
                                ShoppingBagContentProductRemoveAllClick(
                                    onRemoveAllItemsFromBagClick,
                                    this@with,
                                    index
                                )
                            }
                        )

                        // The row gets the caller's swiped-row index, its setter and its own
                        // index, so the swipe state lives outside this row.
                        SwipeableBagItem(
                            actions = actions,
                            content = SwipeableBagItemContent(
                                item = this@with,
                                analyticsHelper = analyticsHelper,
                                index = index,
                                openDetail = openDetail,
                                onAddToFavoriteClick = onAddToFavoriteClick,
                                onRemoveAllItemsFromBagClick = onRemoveAllItemsFromBagClick,
                                onNotifyMeClick = onNotifyMeClick,
                                onIncrementClick = onIncrementClick,
                                onRemoveFromBagClick = onRemoveFromBagClick,
                            ),
                            currentSwipedItemIndex = currentSwipedItemIndex,
                            setCurrentSwipedItemIndex = setCurrentSwipedItemIndex,
                            index = index,
                            modifier = Modifier
                                .animateItem()
                                .shoppingBagTestTag(
                                    componentName = "item"
                                )
                                .padding(bottom = 1.dp)
                        )
                    }
                }
            }
        }
    }
}
