/*
 * Wraps the foundation LazyRow and reports the indices of its visible items to a callback. A
 * coroutine tied to the list state watches the layout, turns each visible set into a list of
 * indices and drops repeats and empty lists before calling the callback; the row itself is drawn
 * by the library composable.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onVisibleItemsChange: (items: List<Int>) -> Unit,
    content: LazyListScope.() -> Unit,
) {

    // Keyed on state, so the collector restarts only when a different LazyListState instance is
    // passed.
    LaunchedEffect(state) {
        // Reading layoutInfo inside snapshotFlow makes a new emission whenever the visible items
        // change.
        snapshotFlow { state.layoutInfo.visibleItemsInfo }
            .map { visibleItems -> visibleItems.map { visibleItemInfo -> visibleItemInfo.index } }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            // Report at once while the first item is visible, otherwise wait for scrolling to settle
            .debounce { if (it.contains(0)) 0 else 250 }
            .collect {
                // The callback never gets an empty list; for example, [0, 1, 2] arrives at once,
                // while [4, 5, 6] arrives only after 250 ms without change.
                onVisibleItemsChange(it)
            }
    }

    // This resolves to the imported library LazyRow, because this wrapper's own overload requires
    // onVisibleItemsChange.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,

        )

}
