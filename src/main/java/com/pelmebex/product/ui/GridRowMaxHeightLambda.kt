/*
 * Works out an optional height for one grid cell. It uses the grid's current layout only in
 * FAVOURITES mode and returns null in every other mode.
 */
package com.pelmebex.product.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.manager.ItemState

private class GridRowMaxHeightLambda(
    private val layoutMode: ProductLayoutMode,
    private val gridState: LazyGridState,
    private val density: Density,
    private val itemState: ItemState<ProductItem, Item<ProductItem>>,
    private val index: Int,
) : Function0<Dp?> {
    /**
     * gridState.layoutInfo is read at call time, so the result reflects the most recent layout
     * pass rather than the one at construction.
     */
    override fun invoke() =
        if (layoutMode == ProductLayoutMode.FAVOURITES) {
            // The row index passed is the item's key plus the captured index. For example, key 10
            // and index 2 give 12. itemState must be ItemState.Success, or the cast throws
            // ClassCastException.
            maxRowHeight(
            rows = gridState.layoutInfo.visibleItemsInfo,
            density = density,
            index = (itemState as ItemState.Success).key + index,
        )
        } else {
            null
        }
}
