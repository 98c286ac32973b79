/*
 * Holds a product item, its display flags and callbacks, the sheet's column body and a modifier,
 * so SheetContent can later be drawn through a no-argument composable invoke. Invoking passes
 * every captured value to SheetContent unchanged, under the same parameter name. Each call reads
 * the values fixed at construction.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Stock

private class SheetContentCallback(
    private val item: DetailProductItem,
    private val stockColors: List<Stock>,
    private val favourite: Boolean,
    private val onClose: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val onProductDetail: (Id, String) -> Unit,
    private val onShopTheLook: (Id) -> Unit,
    private val onRetry: () -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SheetContent(
            item = item,
            stockColors = stockColors,
            favourite = favourite,
            onClose = onClose,
            content = content,
            onProductDetail = onProductDetail,
            onShopTheLook = onShopTheLook,
            onRetry = onRetry,
            modifier = modifier
        )
    }
}
