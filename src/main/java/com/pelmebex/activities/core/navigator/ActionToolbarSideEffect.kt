package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM

/**
 * This Action Toolbar Side Effect simply executes an action over a Toolbar ViewModel, without having to
 * write an entire Side Effect definition.
 */
internal class ActionToolbarSideEffect(
    private val action: ToolbarVM.() -> Unit
) : ToolbarSideEffect() {
    /**
     * Runs the stored lambda with the given view model as its receiver.
     */
    override fun applyToolbarChange(toolbarVM: ToolbarVM) = action(toolbarVM)
}
