/*
 * Writes the item's list index into a shared Compose state, so any composable that reads
 * bottomSheetIndex recomposes with the new index.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.runtime.MutableState

import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

private class SelectBottomSheetIndexAction(
    private val itemState: ItemState.Success<SimpleProductItem>,
    private val bottomSheetIndex: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        bottomSheetIndex.value = itemState.index
    }
}
