/*
 * Folds each SubscriptionLinesCommand into the next SubscriptionLinesLogicalState, starting from a
 * default-constructed state. Each handled command copies the current state and replaces a single
 * field.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.impl

import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesCommand
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesLogicalState
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

class SubscriptionLinesStateMergerImpl @Inject constructor() : AsyncStateMerger<SubscriptionLinesCommand, SubscriptionLinesLogicalState> {

    override val initialState = SubscriptionLinesLogicalState()

    /**
     * The current state is read from the context on every call rather than kept here. copy keeps
     * the untouched fields, so a state with loading true that receives SetItems keeps loading true
     * while its items are replaced.
     */
    override suspend fun generateNextState(asContext: StateMachineContext<SubscriptionLinesLogicalState>, inputMsg: SubscriptionLinesCommand): SubscriptionLinesLogicalState = when (inputMsg) {
        is SubscriptionLinesCommand.SetItems -> asContext.getCurrentState().copy(items = inputMsg.items)
        is SubscriptionLinesCommand.SetProcessing -> asContext.getCurrentState().copy(loading = inputMsg.processing)
    }
}
