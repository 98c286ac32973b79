/*
 * Builds the order summary row from the bag UI state. It formats the total, subtotal, savings and
 * delivery in the principal currency plus any additional currency, and picks free or paid delivery
 * from the summary's flag.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.shoppingbag.presentation.components.Delivery
import com.pelmebex.activities.shoppingbag.presentation.components.SummaryItem

internal class ShoppingBagSummaryItemContent(
    private val state: ShoppingBagUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            with(state) {
                // The list adds this row only when the summary and the principal currency are set.
                val summary = state.summary!!
                val principalCurrency = state.principalCurrency!!
                // Savings are flagged only when showSavedAmount is on and saved is nonzero, so a
                // saved value of 0.0 hides them even with the flag on.
                val showOriginal = summary.saved != 0.0 && showSavedAmount
                // With showSavedAmount on, the subtotal line shows summary.original; with it off,
                // it shows summary.subtotal. savedAmount is formatted either way.
                val original = if (showSavedAmount) {
                    summary.original
                } else {
                    summary.subtotal
                }
                SummaryItem(
                    totalPrice = format(summary.total, principalCurrency, additionalCurrency),
                    subTotalPrice = format(original, principalCurrency, additionalCurrency),
                    savedAmount = format(summary.saved, principalCurrency, additionalCurrency),
                    delivery = if (summary.freeShipping) {
                        Delivery.Free
                    } else {
                        Delivery.Paid(
                            cost = format(summary.deliveryCost, principalCurrency, additionalCurrency),
                            remainingCostToBeFree = format(
                                summary.remainingCostToBeFreeShipping,
                                principalCurrency,
                                additionalCurrency
                            )
                        )
                    },
                    hasSavings = showOriginal,
                    isDiscount = summary.hasAnyItemPricePromotionalOrSale,
                    modifier = Modifier.padding(top = 40.dp)

                )
            }
        }
    }
}
