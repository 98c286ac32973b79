package com.pelmebex.activities.core.navigator

import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM

/**
 * Base for side effects that modify the current activity's toolbar view model.
 */
abstract class ToolbarSideEffect : SideEffect() {

    /**
     * This will receive the toolbar view model of the activity and will apply this change to it.
     * @param toolbarVM VM of the current toolbar
     */
    abstract fun applyToolbarChange(toolbarVM: ToolbarVM)
}
