/*
 * Renders one row of a lazy bag-item list by index, drawing an optional warehouse header above a
 * product card. The caller supplies the index, items supplies the row, and the shared State is
 * read during composition, so the multi-warehouse flag reflects its latest value.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState

import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockUiState

internal class BagItemsIndexedContent(
    val items: List<ItemState<BagItem>>,
    private val uiState: State<PartialOutOfStockUiState>
) {

    @Composable
    fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws IndexOutOfBoundsException, so callers must pass indices of
        // this same list.
        val item = items[index]
        if (uiState.value.isMultiWareHouse) {
            // A warehouse header precedes the first item and every item whose warehouse differs from the previous one
            val warehouseIndex = item.item.warehouseIndex
            if (index == 0) {
                WareHouseHeader(
                    warehouseIndex,
                    Modifier.testTag(
                        "warehouseHeader${warehouseIndex}"
                    )
                        .padding(top = 16.dp, bottom = 8.dp)
                )
            } else {
                // The previous entry is read from the state's items list. If it has warehouse 1
                // and this row has 2, a header labelled 2 is drawn; consecutive rows with
                // warehouse 1 share one header.
                if (uiState.value.items[index - 1].item.warehouseIndex != warehouseIndex) {
                    WareHouseHeader(
                        warehouseIndex,
                        Modifier.testTag(
                            "warehouseHeader${warehouseIndex}"
                        )
                            .padding(top = 16.dp, bottom = 8.dp)
                    )
                }
            }
        }
        // Rows in any other state get no card or spacer, only a header when one applies.
        if (item is ItemState.Success) {
            // The cast throws ClassCastException if a successful row holds a BagItem that isn't a
            // BagProductItem.
            SimpleBagProductCard(
                item.data as BagProductItem,
                Modifier.testTag("bag:partialStockModalItem")
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            )
            Spacer(
                Modifier.height(1.dp)
            )
        }
    }
}
