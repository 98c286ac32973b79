/*
 * Does the same forwarding to SubHeader as GridSubHeaderItem. Its Content extends LazyItemScope
 * instead, so this sub-header goes into a lazy list rather than a lazy grid.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelmebex.activities.catalog.presentation.state.CatalogUiState
import com.pelmebex.product.domain.model.ProductLayoutMode

internal class SubHeaderItem(
    private val state: CatalogUiState,
    private val openFilters: () -> Unit,
    private val changeColumnMode: (ProductLayoutMode) -> Unit,
) {
    /**
     * Callable only from a lazy list's item block because of the LazyItemScope receiver.
     */
    @Composable
    fun LazyItemScope.Content() {
        SubHeader(
            state = state,
            openFilters = openFilters,
            changeColumnMode = changeColumnMode,
        )
    }
}
