/*
 * Callbacks a state receives when it is entered and left, each applied to a target view model.
 */
package com.pelmebex.activities.core.presenters

interface TransitionableState<in ViewModelType, in StateType> {
    fun onEnterState(prevState: StateType?, targetViewModel: ViewModelType)
    fun onExitState(nextState: StateType, targetViewModel: ViewModelType)
}
