package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable for swiping to refresh data.
 *
 * It suits to wrap Scrollable composable items or lazy composable items.
 *
 * @param onRefresh Function to call when refreshing data.
 * @param modifier Modifiers applied to the top level widget.
 * @param refreshing Whether data in the background is refreshing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeRefresh(
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshing: Boolean = false,
    content: @Composable () -> Unit
) {
    // Keeps the pull state across recompositions; onRefresh runs when a pull is released past the
    // threshold, and refreshing keeps the indicator showing.
    val state = rememberPullRefreshState(refreshing, onRefresh)
    // pullRefresh reads nested scroll from content, so content must scroll to trigger a pull.
    Box(
        modifier = modifier.pullRefresh(state),
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // Placed after content so the indicator draws on top of it.
        PullRefreshIndicator(
            refreshing,
            state,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
