/*
 * Reports an impression when the item with the given key is laid out in the viewport of a lazy
 * grid or lazy list; both overloads use the same logic.
 */
package com.pelmebex.analytics.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ItemImpressionBy(key: Any, state: LazyGridState, onItemViewed: () -> Unit) {
    LaunchedEffect(state) {
        // snapshotFlow re-reads layoutInfo after each layout change but emits only when the
        // boolean differs, so onItemViewed runs once each time the item enters view, including
        // when it is already visible at the start.
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo.any { it.key == key }
        }.onEach {
            if (it) onItemViewed()
        }.launchIn(this)
    }
}

@Composable
fun ItemImpressionBy(key: Any, state: LazyListState, onItemViewed: () -> Unit) {
    LaunchedEffect(state) {
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo.any { it.key == key }
        }.onEach {
            if (it) onItemViewed()
        }.launchIn(this)
    }
}
