package com.pelmebex.core.presenters

/**
 * Hooks for entering and leaving a state, given the neighbouring state and the view model.
 * The first state entered has no previous state (null).
 */
interface TransitionableState<in ViewModelType, in StateType> {
    fun onEnterState(prevState: StateType?, targetViewModel: ViewModelType)
    fun onExitState(nextState: StateType, targetViewModel: ViewModelType)
}
