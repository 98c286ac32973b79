/*
 * Turns each phone-prefix command into the next immutable logical state. generateNextState reads
 * the current state from the StateMachineContext and returns a copy in which only the fields
 * carried by that command are replaced. Everything else from the previous state is kept.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.impl

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixCommand
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixLogicalState
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject

class ChoosePhonePrefixStateMergerImpl @Inject constructor() :
    AsyncStateMerger<ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState> {

    /**
     * Seed state for the state machine, built only from the defaults of
     * ChoosePhonePrefixLogicalState.
     */
    override val initialState: ChoosePhonePrefixLogicalState = ChoosePhonePrefixLogicalState()

    override suspend fun generateNextState(
        context: StateMachineContext<ChoosePhonePrefixLogicalState>,
        inputMsg: ChoosePhonePrefixCommand
    ): ChoosePhonePrefixLogicalState {
        val lastState = context.getCurrentState()
        // The when is used as an expression with no else branch, so every command type needs a
        // branch here before the code compiles.
        return when (inputMsg) {
            is ChoosePhonePrefixCommand.SetDisplayedItems ->
                lastState.copy(
                    displayedItems = inputMsg.displayedItems
                )
            // SetError carries no data, so it is matched by equality; none of these branches sets
            // error back to false.
            ChoosePhonePrefixCommand.SetError ->
                lastState.copy(
                    error = true
                )
            is ChoosePhonePrefixCommand.SetFilterState ->
                lastState.copy(
                    filtering = inputMsg.filtering
                )
            is ChoosePhonePrefixCommand.SetData ->
                lastState.copy(
                    phonePrefixes = inputMsg.phonePrefixes,
                    classifiedItems = inputMsg.classifiedItems
                )
        }
    }
}
