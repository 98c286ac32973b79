/*
 * Analytics scope that reports a size-sheet action along with an optional stock state.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.sheetselector.domain.model.StockState
import com.pelmebex.core.analytic.GAScope

interface SizeSelectorScope : GAScope {
    fun sizeItemAction(action: SheetSizeAction, stockState: StockState?)
}
