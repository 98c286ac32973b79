/*
 * When invoked, writes the captured grid index into the shared MutableState, so any composition
 * reading bottomSheetIndex sees which item's bottom sheet is selected.
 */
package com.pelmebex.product.ui

import androidx.compose.runtime.MutableState

private class GridItemBottomSheetLambda(
    private val index: Int,
    private val bottomSheetIndex: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        bottomSheetIndex.value = index
    }
}
