package com.pelmebex.core.presentation.toolbar

import com.pelmebex.core.bindingadapter.TextDefinition

/**
 * Overrides the hint of the toolbar's edit text until released.
 */
interface HintOverride {
    /**
     * Replaces the toolbar hint while this override is active.
     */
    fun setHint(definition: TextDefinition)
    fun release()
}
