/*
 * Callable that runs a state's onEnterState with the stored previous state, which may be null, and
 * the given view model.
 */
package com.pelmebex.core.presentation

import com.pelmebex.core.presenters.TransitionableState

internal class EnterCaller<StateType : TransitionableState<in ViewModelType, in StateType>, ViewModelType>(
  private val prevState: StateType?
) : Function2<StateType, ViewModelType, Unit> {

  override fun invoke(state: StateType, viewModel: ViewModelType) {
    state.onEnterState(prevState, viewModel)
  }
}
