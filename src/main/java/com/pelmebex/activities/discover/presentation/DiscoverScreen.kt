package com.pelmebex.activities.discover.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.discover.presentation.components.Content
import com.pelmebex.activities.discover.presentation.components.Loading
import com.pelmebex.activities.error.EmptyState

/**
 * The discover feed: loads it on first show, then draws placeholders, the feed or a retry block.
 */
@Composable
internal fun DiscoverScreen(vm: DiscoverVM, onBackClick: () -> Unit) {
    val state by vm.state.collectAsStateWithLifecycle()

    // loadData itself skips the fetch when the feed for the stored brand is already shown.
    LaunchedEffect(vm) { vm.loadData() }

    when (val uiState = state) {
        ViewState.Initial -> Loading()
        ViewState.Error -> EmptyState(
            onButtonClick = { vm.onRetry() },
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            screenTag = "discover",
        )
        is ViewState.Content -> Content(uiState = uiState, vm = vm, onBackClick = onBackClick)
    }
}
