/*
 * A suspend action that passes the purchase conditions of the state machine's current bag state to
 * the owner callbacks.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.purchaseConditions
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope

class UpdatePurchaseConditionsAction(val owner: SetAsideChannelCallbacks, val stateMachineContext: StateMachineContext<out BagLogicalState>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the action runs, not when it is built, so the conditions sent
        // reflect whatever state is current at that moment.
        val currentState = stateMachineContext.getCurrentState()
        owner.updatePurchaseConditionsModel(currentState.purchaseConditions)
    }
}
