/*
 * Wraps the catalog sub-header as a lazy grid item: the class holds the UI state and two
 * callbacks, and Content passes all three unchanged to SubHeader.
 */
package com.pelmebex.activities.catalog.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.pelmebex.activities.catalog.presentation.state.CatalogUiState
import com.pelmebex.product.domain.model.ProductLayoutMode

internal class GridSubHeaderItem(
    private val state: CatalogUiState,
    private val openFilters: () -> Unit,
    private val changeColumnMode: (ProductLayoutMode) -> Unit,
) {
    /**
     * As a LazyGridItemScope extension, this can only be called from inside a lazy grid's item
     * block.
     */
    @Composable
    fun LazyGridItemScope.Content() {
        SubHeader(
            state = state,
            openFilters = openFilters,
            changeColumnMode = changeColumnMode,
        )
    }
}
