package com.pelmebex.core.ui.components

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the scaffold.
 */
public object ScaffoldComposableSingletons {
    /** Empty slot content. */
    internal val emptyTopBar: @Composable () -> Unit = {}

    /** Empty slot content. */
    internal val emptyBottomBar: @Composable () -> Unit = {}

    /** Empty slot content. */
    internal val emptyFloatingActionButton: @Composable () -> Unit = {}

    /** Default snackbar for the snackbar host, with the action on a new line. */
    internal val defaultSnackbar: @Composable (SnackbarData) -> Unit = {
        Snackbar(it, actionOnNewLine = true)
    }
}
