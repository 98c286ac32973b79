/*
 * Models the purchases screen's states, and only Success carries data: the list plus the optional
 * view-more and returns-footer parts.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

internal sealed class MyPurchasesUiState {
    data object Loading : MyPurchasesUiState()

    data object Empty : MyPurchasesUiState()

    data object Error : MyPurchasesUiState()

    data class Success(
        val purchases: List<PurchaseInfo>,
        val viewMoreUiState: ViewMoreUiState?,
        val returnsFooter: ReturnsFooter?,
    ) : MyPurchasesUiState() {
        /**
         * Computed once when the state is built and stored, not re-evaluated on each access.
         */
        val isEmpty: Boolean = purchases.isEmpty()
    }
}
