/*
 * Adapts a product card's color pick into the screen's color callback: it first logs the color
 * change using the current filter and column count, then forwards the picked color for a fixed
 * grid position.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleProductItem

internal class ProductGridColorClicked(
    private val analyticHelper: AnalyticsHelper,
    private val state: CatalogUiState,
    private val onColorClicked: (SimpleProductItem, Int, ColorInfo) -> Unit,
    private val index: Int
) : (ProductItem, ColorInfo) -> Unit {
    override fun invoke(item: ProductItem, colorInfo: ColorInfo) {
        logChangeColor(analyticHelper, state.filtered, state.columnMode.columns)
        // The item must be a SimpleProductItem or this cast throws; the index is the one captured
        // at construction, not derived from the item.
        onColorClicked(item as SimpleProductItem, index, colorInfo)
    }
}
