/*
 * A deferred action that logs an impression for a loaded product item. It tags the event with the
 * catalog id that it reads from the UI state when invoked.
 */
package com.pelmebex.activities.plp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.logImpression
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState

private class LogProductImpressionAction(
    private val analyticHelper: AnalyticsHelper,
    private val state: CatalogUiState,
    private val itemState: ItemState.Success<SimpleProductItem>,
) : () -> Unit {

    override fun invoke() {
        // The catalog id is read from state each time the action runs, not when the action is
        // created.
        logImpression(
            analyticHelper = analyticHelper,
            catalogId = state.catalogId,
            itemState = itemState
        )
    }

}
