/*
 * Tells whether a lazy list has moved off its very top, and exposes that as Compose state.
 */
package com.pelmebex.activities.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

val LazyListState.scrolled: Boolean
    get() = firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset != 0

@Composable
fun rememberScrolledState(lazyListState: LazyListState): State<Boolean> {
    return remember {
        // derivedStateOf notifies readers only when the Boolean flips, not on every scroll offset
        // change.
        derivedStateOf { lazyListState.scrolled }
    }
}
