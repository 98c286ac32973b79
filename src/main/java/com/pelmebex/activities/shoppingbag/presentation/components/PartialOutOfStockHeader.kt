/*
 * Adapts MainHeader into a lazy-list item: each composition reads the promo-code flag from the
 * shared UI state and passes it, together with the dismiss callback, to MainHeader.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockUiState

internal class PartialOutOfStockHeader(
    private val uiState: State<PartialOutOfStockUiState>,
    private val onDismiss: () -> Unit
) {

    @Composable
    fun invoke(
        item: LazyItemScope
    ) {
        MainHeader(
            uiState.value.isPromoCodeApplied,
            onDismiss
        )
    }
}
