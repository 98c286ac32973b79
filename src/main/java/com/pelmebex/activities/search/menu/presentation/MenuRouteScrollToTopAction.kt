/*
 * Scrolls the given lazy list back to its top, with animation, whenever invoked.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MenuRouteScrollToTopAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {

    override fun invoke() {
        // animateScrollToItem suspends, so invoke launches it in the held scope and returns at
        // once.
        coroutineScope.launch { listState.animateScrollToItem(index = 0) }
    }
}
