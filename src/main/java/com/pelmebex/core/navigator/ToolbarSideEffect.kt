/*
 * Base for side effects that modify a toolbar view model.
 */
package com.pelmebex.core.navigator

import com.pelmebex.core.presentation.toolbar.ToolbarVM

abstract class ToolbarSideEffect : SideEffect() {

    abstract fun applyToolbarChange(toolbarVM: ToolbarVM)
}
