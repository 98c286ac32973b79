package com.pelmebex.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the toolbar.
 */
public object ToolbarComposableSingletons {
    /** Empty row content. */
    internal val emptyActions: @Composable RowScope.() -> Unit = {}
}
