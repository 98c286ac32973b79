/*
 * Turns a single applyTo call into the enter and exit callbacks, so a state only has to paint the
 * view model.
 */
package com.pelmebex.activities.core.presenters

@Deprecated("Prefer using specialized TransitionableState. See implementations for examples")
interface ViewState<in ViewModelType> : TransitionableState<ViewModelType, Any> {

    // Use this as starting point in your view components
    fun applyTo(viewModel: ViewModelType)

    /**
     * Entering ignores the previous state and fully reapplies this one; exiting does nothing.
     */
    override fun onEnterState(prevState: Any?, targetViewModel: ViewModelType) = applyTo(targetViewModel)

    override fun onExitState(nextState: Any, targetViewModel: ViewModelType) = Unit
}
