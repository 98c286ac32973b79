/*
 * Wraps a state's exit callback as a two-argument function, handing it the next state and the view
 * model.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.presenters.TransitionableState

internal class ExitCaller<StateType: TransitionableState<ViewModelType, StateType>, ViewModelType>(
    private val nextState: StateType
) : Function2<StateType, ViewModelType, Unit> {
    override fun invoke(state: StateType, viewModel: ViewModelType) {
        state.onExitState(nextState, viewModel)
    }
}
