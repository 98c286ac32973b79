/*
 * Keeps one composable lambda, scoped to a lazy grid item, as a single shared instance for grid
 * slots.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object ComposableSingletonsPlaceholders {
    /**
     * Fills one grid cell with a full-width placeholder post.
     */
    internal val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        PlaceholderPost(modifier = Modifier.fillMaxWidth())
    }
}
