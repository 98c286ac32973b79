/*
 * Callable that runs a state's onExitState with the stored next state, never null, and the given
 * view model.
 */
package com.pelmebex.core.presentation

import com.pelmebex.core.presenters.TransitionableState

internal class ExitCaller<StateType : TransitionableState<in ViewModelType, in StateType>, ViewModelType>(
  private val nextState: StateType
) : Function2<StateType, ViewModelType, Unit> {

  override fun invoke(state: StateType, viewModel: ViewModelType) {
    state.onExitState(nextState, viewModel)
  }
}
