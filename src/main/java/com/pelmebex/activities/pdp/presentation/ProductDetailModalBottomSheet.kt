/*
 * Closed set of bottom-sheet kinds for product detail; its single case, Color, is built only from
 * a loaded Success item state.
 */
package com.pelmebex.activities.pdp.presentation

import com.pelmebex.product.domain.model.DetailItem
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.ui.manager.ItemState

sealed class ProductDetailModalBottomSheet {

    data class Color(val state: ItemState.Success<DetailProductItem, DetailItem>) : ProductDetailModalBottomSheet()
}
