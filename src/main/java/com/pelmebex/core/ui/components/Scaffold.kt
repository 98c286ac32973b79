/*
 * Wraps the Material Scaffold so callers pass a ScaffoldState wrapper and theme ColorSpec values
 * instead of raw Material state and colors. Scaffold unwraps the Material state, resolves both
 * color specs and hands every slot through unchanged, while rememberScaffoldState builds the
 * wrapper it uses by default.
 */
package com.pelmebex.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.resolveValue

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    state: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: ColorSpec<Background> = ColorSpec.Background1,
    contentColor: ColorSpec<Content> = ColorSpec.Content1,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The snackbar host reads the same SnackbarHostState that ScaffoldState.showSnackbar posts to,
    // so messages shown through the wrapper appear here.
    androidx.compose.material.Scaffold(
        modifier = modifier,
        scaffoldState = state.state,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(hostState = state.snackbarHostState, snackbar = ScaffoldComposableSingletons.defaultSnackbar) },
        floatingActionButton = floatingActionButton,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        backgroundColor = backgroundColor.resolveValue(),
        contentColor = contentColor.resolveValue(),
        content = content,
    )
}

@Composable
fun rememberScaffoldState(): ScaffoldState {
    val state = androidx.compose.material.rememberScaffoldState()
    // Without keys, remember builds the wrapper once, so each recomposition returns the same
    // ScaffoldState around the Material state from the first pass.
    return remember {
        ScaffoldState(state)
    }
}
