/*
 * Wraps a lambda as a toolbar side effect, running it against the given toolbar view model.
 */
package com.pelmebex.core.navigator

import com.pelmebex.core.presentation.toolbar.ToolbarVM

internal class ActionToolbarSideEffect(
    private val action: (ToolbarVM) -> Unit
) : ToolbarSideEffect() {
    override fun applyToolbarChange(toolbarVM: ToolbarVM) {
        action.invoke(toolbarVM)
    }
}
