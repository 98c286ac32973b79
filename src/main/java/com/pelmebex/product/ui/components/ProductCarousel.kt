/*
 * Shows a horizontal carousel of product cards under an optional title, with one slot per entry of
 * itemsStateList. Each entry's state picks a loading placeholder, a product card or an error card,
 * and all three are given the same width. The loadItems callback goes to the row unchanged. A
 * click turns the item id and the whole list into a TargetDestination through destination and
 * hands it to onItemClicked, and impressions are logged only for loaded items when analyticsId is
 * set.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.search.menu.presentation.components.calculateItemWidth
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Callers own the list states and the navigation, since this composable only reads itemsStateList
 * and reports clicks through its callbacks.
 */
@Composable
fun ProductCarousel(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    title: String? = null,
    analyticsId: String? = null,
    itemsStateList: List<ItemState<ProductItem>>,
    loadItems: (List<Int>) -> Unit,
    onItemClicked: (TargetDestination) -> Unit,
    destination: (Item.Id, List<ItemState<ProductItem>>) -> TargetDestination,
    addToCartIcon: @Composable (Item.Id) -> Unit = { AddToBagIcon(it) }
) {
    // The analytics object is read once here, in composable scope, and the impression callbacks
    // below use it.
    val analytics = localMangoAnalytics.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no title the row is the first child, so nothing takes up space above it.
        if (title != null) {
            Text(
                text = title,
                textSpec = TextSpec.Uppercase.M,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 8.dp)
            )
        }
        BoxWithConstraints {
            // The width comes from the measured maxWidth and the same 8.dp spacing the row uses
            // between items.
            val itemWidth = calculateItemWidth(maxWidth, spacing = 8.dp)
            LazyRow(
                state = listState,
                modifier = Modifier.heightIn(min = 180.dp),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                loadItems = loadItems
            ) {
                products(itemsStateList) { item ->
                    when (item) {
                        is ItemState.Loading, is ItemState.Initial -> {
                            // Initial and Loading items both get the placeholder card at the
                            // shared width, so the row keeps its layout while data arrives.
                            LoadingProductCard(modifier = Modifier.width(itemWidth))
                        }
                        is ItemState.Success -> {
                            // Impressions are tracked only for loaded items and only when an
                            // analyticsId is given.
                            if (analyticsId != null) {
                                // The impression is keyed by the item's key and tied to listState.
                                ItemImpressionBy(key = item.key, listState = listState) {
                                    analytics.logImpression(analyticsId, item)
                                }
                            }
                            ProductCard(
                                item = item.item,
                                onClick = { onItemClicked(destination(item.item.id, itemsStateList)) },
                                modifier = Modifier.width(itemWidth),
                                addToBagAction = { addToCartIcon(item.item.id) }
                            )
                        }
                        is ItemState.Error -> {
                            // Failed items still show their image and name.
                            ErrorProductCard(
                                imageUrl = item.item.imageUrl,
                                reload = {},
                                description = item.item.name,
                                modifier = Modifier.width(itemWidth)
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
