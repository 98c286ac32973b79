package com.pelmebex.core.ui.components

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the scaffold.
 */
public object ScaffoldComposableSingletons {
    /** Empty slot content. */
    internal val lambda_1: @Composable () -> Unit = {}

    /** Empty slot content. */
    internal val lambda_2: @Composable () -> Unit = {}

    /** Empty slot content. */
    internal val lambda_3: @Composable () -> Unit = {}

    /** Default snackbar for the snackbar host, with the action on a new line. */
    internal val lambda_4: @Composable (SnackbarData) -> Unit = {
        Snackbar(it, actionOnNewLine = true)
    }
}
