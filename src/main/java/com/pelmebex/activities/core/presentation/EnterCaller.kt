/*
 * Wraps a state's enter callback as a two-argument function, passing the remembered previous
 * state, which may be null.
 */
package com.pelmebex.activities.core.presentation

import com.pelmebex.activities.core.presenters.TransitionableState

internal class EnterCaller<StateType: TransitionableState<ViewModelType, StateType>, ViewModelType>(
    private val prevState: StateType?
) : Function2<StateType, ViewModelType, Unit> {
    override fun invoke(state: StateType, viewModel: ViewModelType) {
        state.onEnterState(prevState, viewModel)
    }
}
