/*
 * Renders a horizontally scrolling product row with an optional uppercase header and picks a card
 * for each item from its load state. BaseCarousel supplies the item width, and every card,
 * whatever its state, is sized to it. The LazyRow reports the indices it shows, so the caller can
 * load them through loadItems and pass back updated ItemState values. Analytics come from the
 * local composition. Impressions are logged only for loaded items when analyticsId is set, and a
 * click on a loaded card is logged before the caller's onItemClick runs.
 */
package com.pelmebex.product.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.product.analytics.logClickEvent
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.productsIndexed
import com.pelmebex.ui.foundation.BaseCarousel
import com.pelmebex.ui.foundation.CarouselHeader
import com.pelmebex.ui.foundation.defaultModifier
import com.pelmebex.ui.foundation.lazylist.LazyRow

/**
 * A carousel that can display a list of items as products
 *
 * @param listState the scrolling state of the list
 */
@Composable
fun ProductCarousel(
    modifier: Modifier = defaultModifier,
    horizontalPadding: Dp = 16.dp,
    listState: LazyListState = rememberLazyListState(),
    title: String? = null,
    subtitle: String? = null,
    link: Pair<String, () -> Unit>? = null,
    analyticsId: String? = null,
    visibleItems: Int = 2,
    items: List<ItemState<ProductItem, Item<ProductItem>>>,
    loadItems: (indices: List<Int>) -> Unit,
    onItemClick: (Id) -> Unit,
    addToCartIcon: @Composable (item: ProductItem) -> Unit = { },
) {
    // The horizontal padding is reused as partialItemWidth, so with the default 16.dp both the
    // edge padding and the partial item width are 16.dp.
    BaseCarousel(
        modifier = modifier,
        numVisibleItems = visibleItems,
        horizontalPadding = horizontalPadding,
        partialItemWidth = horizontalPadding,
        header = {
            if (title != null) {
                // The header is emitted only when title is non-null; subtitle and link are passed
                // on unchanged and may themselves be null.
                CarouselHeader(
                    title = title.uppercase(),
                    subtitle = subtitle,
                    link = link,
                )
            }
        },
    ) { itemWidth ->
        val analytics = localMangoAnalytics.current
        // The same listState drives scrolling here and impression tracking below, so a state
        // supplied by the caller serves both. loadItems receives whatever indices this row reports
        // as visible.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            onVisibleItemsChange = loadItems,
        ) {
            // Initial and Loading items share one placeholder; the Error and Success branches read
            // item.item, and Success also reads item.data.
            productsIndexed(items) { index, item ->
                when (item) {
                    is ItemState.Loading,
                    is ItemState.Initial,
                    -> {
                        // Placeholders get the same itemWidth as loaded cards, so all states share
                        // one width.
                        LoadingProductCard(modifier = Modifier.width(itemWidth))
                    }
                    is ItemState.Error -> {
                        // The error card shows the item's image and name but its click handler is
                        // empty, so failed items never reach onItemClick or click logging.
                        ErrorProductCard(
                            modifier = Modifier.width(itemWidth),
                            image = item.item.imageUrl,
                            description = item.item.name,
                            onClick = {},
                        )
                    }
                    is ItemState.Success -> {
                        // Do not log impression events on loading composables
                        if (analyticsId != null) {
                            // The impression key is built from both item.key and the item's index
                            // in the row.
                            ItemImpressionBy(
                                key = item.key + index,
                                state = listState,
                                onItemViewed = { analytics.logImpression(index, item.data, analyticsId) },
                            )
                        }
                        // The click is logged first, with the index and an analyticsId that may be
                        // null, and then onItemClick receives the item's id.
                        ProductCard(
                            item = item.data,
                            onItemClicked = {
                                analytics.logClickEvent(index, item.data, analyticsId)
                                onItemClick(item.item.id)
                            },
                            modifier = Modifier.width(itemWidth),
                            icon = { addToCartIcon(item.data) },
                        )
                    }
                }
            }
        }
    }
}
