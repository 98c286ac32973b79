/*
 * Immutable screen state for the product detail page. Every field except the item state has a
 * default, so a state can be built from the item state alone.
 */
package com.pelmebex.activities.pdp.presentation

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.ui.manager.ItemState

data class ProductDetailUiState(
    val itemState: ItemState<DetailProductItem, DetailItem>,
    val favourite: Boolean = false,
    val stockColors: List<Stock> = listOf(),
    val productListId: String = "undefined",
    val bagActionEnabled: Boolean = false,
    val shopTheLookItemId: BasicId? = null
)
