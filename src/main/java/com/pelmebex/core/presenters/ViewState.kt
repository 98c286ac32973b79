package com.pelmebex.core.presenters

/**
 * A state that only writes itself into the view model on entering; leaving does nothing.
 */
interface ViewState<in ViewModelType> : TransitionableState<ViewModelType, Any> {

    fun applyTo(viewModel: ViewModelType)

    override fun onEnterState(prevState: Any?, targetViewModel: ViewModelType) = applyTo(targetViewModel)

    override fun onExitState(nextState: Any, targetViewModel: ViewModelType) = Unit
}
