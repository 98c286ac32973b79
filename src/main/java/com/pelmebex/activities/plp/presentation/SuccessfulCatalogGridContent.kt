/*
 * Adds the catalog grid's leading full-width items to a lazy grid scope, driven only by the
 * catalog state. The filter header is added only when filters are enabled, and its visibility
 * follows whether column mode is enabled. The filter banner is added only when one exists, and its
 * tap logs the navigation before opening the target catalog.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.analytics.AnalyticsHelper

internal class SuccessfulCatalogGridContent(
    private val state: CatalogUiState,
    private val openFilters: () -> Unit,
    private val changeColumnMode: (ColumnMode) -> Unit,
    private val analyticHelper: AnalyticsHelper,
    private val openCatalog: (String) -> Unit
) : LazyGridScope.() -> Unit {
    override fun invoke(productGrid: LazyGridScope) {
        // With filters disabled, no header item is added at all, rather than an invisible one.
        if (state.enabledFilters) {
            productGrid.header(
                visible = state.columnModeEnabled,
                openFilters = openFilters,
                changeColumnMode = changeColumnMode,
                columnMode = state.columnMode
            )
        }
        if (state.filterBanner != null) {
            // The banner gets 16dp bottom spacing and the test tag "banner".
            productGrid.bannerItem(
                catalogId = state.catalogId,
                banner = state.filterBanner,
                modifier = plpTestTag(modifier = Modifier.padding(bottom = 16.dp), name = "banner"),
                openCatalog = SuccessfulCatalogBannerCatalogClick(
                    analyticHelper = analyticHelper,
                    openCatalog = openCatalog
                )
            )
        }
    }

}
