/*
 * Renders the purchase-conditions block as one lazy-list row from the bag UI state, using the
 * summary total as the price and the login status as the payments flag.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.shoppingbag.presentation.components.PurchaseConditions

internal class ShoppingBagPurchaseConditionsItemContent(
    private val state: ShoppingBagUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // A missing summary sends a price of 0.0, and a missing principal currency makes the
            // formatter return an empty string. The formatter lambda is rebuilt only when state
            // changes.
            PurchaseConditions(
                conditions = state.purchaseConditions,
                payments = state.isUserLogged,
                price = state.summary?.total ?: .0,
                paymentFormatter = remember(state) {
                    { it: Double ->
                        state.principalCurrency?.format(it).orEmpty()
                    }
                },
                modifier = Modifier
                    .padding(vertical = 40.dp)
            )
        }
    }
}
