/*
 * Renders the visible part of a product bottom sheet for one DetailProductItem. It passes the
 * stored data and callbacks to VisibleSheetContent and overlays an optional divider. The class is
 * built once with its data, then invoked inside a ColumnScope with the modifier for the visible
 * area. Size and colour picking go through the shared BottomSheetControlsViewModel, while
 * notify-me and colour-click events go straight to the stored callbacks.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.theme.border

internal class ProductSheetContent(
    private val detailProductItem: DetailProductItem,
    private val stockColors: List<Stock>,
    private val favourite: Boolean,
    private val toggleFavourite: () -> Unit,
    private val bottomSheetControlsViewModel: BottomSheetControlsViewModel,
    private val productListId: String,
    private val openNotifyMe: (ProductItem, SizeInfo) -> Unit,
    private val onColorClick: (ColorInfo) -> Unit,
    private val showBottomSheetDivider: State<Boolean>
) {

    /**
     * Shows the visible part of the product sheet within [visibleSheetContentModifier],
     * with a divider along its top edge while [showBottomSheetDivider] is set.
     */
    @Composable
    operator fun invoke(
        bottomSheetScope: ColumnScope,
        visibleSheetContentModifier: Modifier
    ) {
        Box(modifier = visibleSheetContentModifier, contentAlignment = Alignment.TopStart) {
            // The size callback adapts VisibleSheetContent's three arguments to openSizeSelector,
            // adding the view model, the fixed string "main" and productListId.
            VisibleSheetContent(
                detailProductItem,
                stockColors,
                favourite,
                toggleFavourite,
                { productItem: ProductItem, primary: Boolean, secondary: Boolean ->
                    openSizeSelector(
                        bottomSheetControlsViewModel,
                        productItem,
                        "main",
                        productListId,
                        primary,
                        secondary,
                    )
                },
                openNotifyMe,
                { selectedProductColor: ColorInfo ->
                    onColorClick(selectedProductColor)
                },
                {
                    // Opening the colour sheet passes the current item and stockColors together
                    // with a false flag and a predicate that returns true for any input.
                    bottomSheetControlsViewModel.showBottomSheet(
                        ProductBottomSheet.Color(
                            detailProductItem,
                            stockColors,
                            false,
                        ) { true }
                    )
                },
            )
            // Reading value here ties this composition to the State, so flipping it adds or
            // removes the divider on recomposition. Because the divider is drawn after the
            // content, it sits over the Box's top edge.
            if (showBottomSheetDivider.value) {
                Divider(Modifier.fillMaxWidth().align(Alignment.TopCenter), border.subtle)
            }
        }
    }
}
