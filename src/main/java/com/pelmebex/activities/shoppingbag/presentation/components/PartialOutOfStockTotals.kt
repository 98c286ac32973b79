/*
 * Renders the price summary item of the partial-stock list. It passes the currency and five totals
 * fields from the shared UI state to TotalBreakdown, adding 16dp of top spacing.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.shoppingbag.presentation.PartialOutOfStockUiState
import com.pelmebex.settings.domain.Currency

internal class PartialOutOfStockTotals(
    private val currency: Currency,
    private val uiState: State<PartialOutOfStockUiState>
) {

    @Composable
    fun invoke(
        item: LazyItemScope
    ) {
        // Every field is read from uiState.value during composition, so a change to any of them
        // recomposes this row.
        TotalBreakdown(
            currency,
            uiState.value.subTotal,
            uiState.value.deliveryCost,
            uiState.value.isFreeDelivery,
            uiState.value.savedAmount,
            uiState.value.hasAnyItemPricePromotionalOrSale,
            Modifier.padding(top = 16.dp)
        )
    }
}
