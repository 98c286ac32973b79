/*
 * Screen state for the subscription lines list; entering it copies to the view state only fields
 * that differ from the previous state, and leaving it does nothing.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.TransitionableState
import com.pelmebex.settings.domain.LineModel

data class SubscriptionLinesLogicalState(
    val loading: Boolean = false,
    val items: List<Pair<LineModel, Boolean>> = emptyList()
) : TransitionableState<SubscriptionLinesViewState, SubscriptionLinesLogicalState> {

    override fun onEnterState(
        prevState: SubscriptionLinesLogicalState?,
        targetViewModel: SubscriptionLinesViewState
    ) {
        // A null previous state pushes both fields, so the first entry always fills the view.
        if (prevState == null || prevState.loading != loading) {
            targetViewModel.progressVisibility.set(VisibilityHelper.toVisibility(loading))
        }

        // Lists are compared by equality, so an equal list of pairs skips the set.
        if (prevState?.items != items) {
            targetViewModel.items.set(items)
        }
    }

    override fun onExitState(
        nextState: SubscriptionLinesLogicalState,
        targetViewModel: SubscriptionLinesViewState
    ) {
    }
}
