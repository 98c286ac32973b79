/*
 * Wraps the Compose foundation LazyRow and adds a callback that reports the indexes of the items
 * on screen. A coroutine started in composition watches the layout info of the list state, turns
 * each visible-item list into its indexes, skips empty lists and waits for scrolling to settle
 * before calling the latest callback. The same state object goes to the drawn row, so the watched
 * layout is this row's own.
 */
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

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onVisibleItemsChange: (List<Int>) -> Unit,
    content: LazyListScope.() -> Unit
) {
    val currentOnVisibleItemsChange = rememberUpdatedState(onVisibleItemsChange)
    // Keyed on state: passing a different state object cancels this collector and starts a new
    // one.
    LaunchedEffect(state) {
        // The debounce restarts its 250 ms timer on every new index list, so while scrolling
        // through items 3..6, 4..7 and 5..8 only the list held for 250 ms is reported.
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .map { it.map { it.index } }
            .filter { it.isNotEmpty() }
            .debounce { indexes ->
                // in case the "0" index is present, report visible items immediately
                if (indexes.contains(0)) 0L else 250L
            }
            .collect {
                // Reading value at call time uses the newest lambda without restarting the effect.
                currentOnVisibleItemsChange.value(it)
            }
    }

    // The call is written out in full because this package declares its own LazyRow.
    androidx.compose.foundation.lazy.LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content
    )
}
