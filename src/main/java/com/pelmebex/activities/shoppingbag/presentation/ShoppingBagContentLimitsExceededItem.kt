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
        LimitsExceeded(
            state.bagLimits.maxUnits,
            state.principalCurrency.format(state.bagLimits.maxAmount),
            Modifier.shoppingBagTestTag("limitsExceededMessage"),
        )
    }
}
