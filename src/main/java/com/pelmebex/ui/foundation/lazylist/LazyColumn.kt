package com.pelmebex.ui.foundation.lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Vertical twin of [LazyRow]: forwards everything to the foundation LazyColumn and hands the
 * visible item indexes to [loadItems], never as an empty list.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    loadItems: (List<Int>) -> Unit,
    content: LazyListScope.() -> Unit
) {
    val currentLoadItems = rememberUpdatedState(loadItems)
    LaunchedEffect(state) {
        // Same reporting as LazyRow: the first screen (index 0 visible) at once, later positions
        // once scrolling has rested for 250 ms.
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .map { it.map { it.index } }
            .filter { it.isNotEmpty() }
            .debounce { indexes -> if (indexes.contains(0)) 0L else 250L }
            .collect { currentLoadItems.value(it) }
    }

    androidx.compose.foundation.lazy.LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content
    )
}
