package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.activities.shoppingbag.presentation.components.LimitsExceeded

/**
 * maxUnits is shown as a raw number, while maxAmount is formatted with the state's principal
 * currency before display.
 */
internal class ShoppingBagContentLimitsExceededItem(
    private val state: ShoppingBagUiState
) {
    // Lazy list item telling the user the bag limits were exceeded.
    val content: @Composable LazyItemScope.() -> Unit = {
        val limits = state.bagLimits
        val currency = state.principalCurrency
        // Limits and currency come with a loaded bag, the only state that shows this item.
        if (limits != null && currency != null) {
            LimitsExceeded(
                limits.maxUnits,
                currency.format(limits.maxAmount),
                Modifier.shoppingBagTestTag("limitsExceededMessage"),
            )
        }
    }
}
