/*
 * Builds each next BenefitsLogicalState from the current one and one command, starting from
 * INITIAL. For a failed load, ShowLoading gives loading=true and error=null, ShowError gives
 * loading=false, that error and no items, and HideLoading keeps loading false.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlin.collections.emptyList

class BenefitListStateMerger @Inject constructor()
    : AsyncStateMerger<BenefitsCommandType, BenefitsLogicalState> {

    override val initialState: BenefitsLogicalState = BenefitsLogicalState.INITIAL

    override suspend fun generateNextState(
        asContext: StateMachineContext<BenefitsLogicalState>,
        inputMsg: BenefitsCommandType
    ): BenefitsLogicalState {
        val currentState: BenefitsLogicalState = asContext.getCurrentState()
        // ShowData leaves loading unchanged, so the HideLoading sent after it is what resets the
        // flag.
        return when (inputMsg) {
            BenefitsCommandType.HideLoading -> currentState.copy(loading = false)
            // Clearing the error here removes the previous failure as soon as a new load starts.
            BenefitsCommandType.ShowLoading -> currentState.copy(loading = true, error = null)
            is BenefitsCommandType.ShowData -> currentState.copy(
                items = inputMsg.info,
                error = null
            )
            is BenefitsCommandType.ShowError -> currentState.copy(
                loading = false,
                error = inputMsg.error,
                items = emptyList()
            )
        }
    }
}
