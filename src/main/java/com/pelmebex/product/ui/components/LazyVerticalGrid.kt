/*
 * Wraps the Compose lazy vertical grid to report when the last item shows and which item indexes
 * are on screen. Two effects tied to the grid state turn its layout info into a flag or an index
 * list, debounce it and call the newest callbacks. A keyed state helper keeps scroll position per
 * key, and a products extension adds item states with stable keys.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * With 20 items, a last visible index of 19 gives true; an empty grid gives null == -1, which is
 * false.
 */
private fun LazyGridLayoutInfo.isLastItemVisible(): Boolean {
    val lastItem = visibleItemsInfo.lastOrNull()
    return lastItem?.index == totalItemsCount - 1
}

// The state is saved and restored again for each distinct key.
@Composable
fun rememberLazyGridState(
    key: Int,
    firstVisibleItemIndex: Int = 0,
    firstVisibleItemScrollOffset: Int = 0,
): LazyGridState = rememberSaveable(key, saver = LazyGridState.Saver) {
    // Index and offset apply only when no saved state exists for this key.
    LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

/**
 * The no-argument default resolves to the library's rememberLazyGridState, since the local one
 * needs a key.
 */
@Suppress("LongParameterList")
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top
        else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onEndReached: () -> Unit = {},
    onVisibleItemsChange: (List<Int>) -> Unit,
    content: LazyGridScope.() -> Unit,
) {
    // The effects live as long as the state, so they read these holders to call the newest lambdas
    // without restarting.
    val currentOnOnBottomReached by rememberUpdatedState(onEndReached)
    val currentOnVisibleItemsChange by rememberUpdatedState(onVisibleItemsChange)

    // distinctUntilChanged passes only changes, so the callback runs once per false-to-true change
    // that holds 500 ms; a grid whose items all fit fires once after start.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo }
            .map { it.isLastItemVisible() }
            .distinctUntilChanged()
            .debounce(500L)
            .collect {
                if (it) {
                    currentOnOnBottomReached()
                }
            }
    }

    // Empty lists, such as those from an empty grid, are dropped before debouncing.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .map { infos -> infos.map { it.index } }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .debounce { indexes ->
                if (indexes.contains(0)) {
                    // The first item is visible - report immediately
                    0L
                } else {
                    // While scrolling through [4..9] then [5..10] quickly, only the list that
                    // stays 250 ms is reported.
                    250L
                }
            }
            .collect { currentOnVisibleItemsChange(it) }
    }

    // The two callbacks stay here; the rest is passed in the library's parameter order.
    LazyVerticalGrid(
        columns,
        modifier,
        state,
        contentPadding,
        reverseLayout,
        verticalArrangement,
        horizontalArrangement,
        flingBehavior,
        userScrollEnabled,
        content,
    )
}

/**
 * Keys must be unique in the grid, and items of the same class share a content type.
 */
fun <T : ProductItem, I : Item<T>> LazyGridScope.products(
    items: ImmutableList<ItemState<T, I>>,
    itemContent: @Composable LazyGridItemScope.(item: ItemState<T, I>) -> Unit,
) = items(
    items = items,
    key = { it.key },
    contentType = { it::class.simpleName!! }) {
    itemContent(it)
}
