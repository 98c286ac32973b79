/*
 * Holds the purchases screen's logical state as an immutable value and pushes it into a
 * MyPurchasesViewState through applyTo. Each list becomes display elements through
 * toMyPurchaseElements, which adds headers and error rows. The boolean flags become view
 * visibilities through VisibilityHelper. New states are produced by copying, so each applyTo call
 * rewrites every view field from one consistent snapshot.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesViewState
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.ViewState

data class MyPurchasesLogicalState(
    val loading: Boolean = false,
    val isActiveError: Boolean = false,
    val isInactiveError: Boolean = false,
    val activeItems: List<PurchaseItem> = emptyList(),
    val inactiveItems: List<PurchaseItem> = emptyList(),
    val emptyPurchases: Boolean = false,
    val notifications: Boolean = false,
    val snackbarNotifications: Boolean = false,
    val emptyInactivePurchases: Boolean = false
) : ViewState<MyPurchasesViewState> {

    /**
     * Is true only when both lists failed, so a failure in one list alone does not count as a
     * screen error.
     */
    val error: Boolean
        get() = isActiveError && isInactiveError

    override fun applyTo(viewModel: MyPurchasesViewState) {
        viewModel.progressVisibility.set(VisibilityHelper.toVisibility(loading))
        viewModel.activeItems.set(activeItems.toMyPurchaseElements(isActiveError, true))
        viewModel.inactiveItems.set(inactiveItems.toMyPurchaseElements(isInactiveError, false))
        // Recommendations are requested when either list has items, even if an error flag is set
        // for the other list.
        viewModel.requestRecommendation
            .set(activeItems.isNotEmpty() || inactiveItems.isNotEmpty())
        viewModel.emptyPurchasesVisibility.set(VisibilityHelper.toVisibility(emptyPurchases))
        viewModel.notificationsVisibility.set(VisibilityHelper.toVisibility(notifications))
        viewModel.emptyInactivePurchasesVisibility.set(VisibilityHelper.toVisibility(emptyInactivePurchases))
        viewModel.requestInactivePurchasesVisibility
            .set(VisibilityHelper.toVisibility(shouldShowRequestInactivePurchase()))
        viewModel.snackbarNotifications.set(snackbarNotifications)
    }

    /**
     * Is true when the active list has items, the inactive list is empty and no empty-inactive
     * result was recorded, or when the active list failed and no inactive items are loaded; for
     * example, an active error with an empty inactive list gives true even if
     * emptyInactivePurchases is set.
     */
    private fun shouldShowRequestInactivePurchase() =
        inactiveItems.isEmpty() && activeItems.isNotEmpty() && !emptyInactivePurchases ||
                isActiveError && inactiveItems.isEmpty()

    companion object {
        fun createInitialState() = MyPurchasesLogicalState()
    }
}
