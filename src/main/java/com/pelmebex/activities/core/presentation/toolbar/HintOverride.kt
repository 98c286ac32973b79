package com.pelmebex.activities.core.presentation.toolbar

import com.pelmebex.activities.core.bindingadapter.TextDefinition

/**
 * Used to start hint override with the toolbar and change it.
 * Release when done
 * */
interface HintOverride {
    /**
     * Can be called again to change the hint while held.
     */
    fun setHint(definition: TextDefinition)
    fun release()
}
