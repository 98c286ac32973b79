package com.pelmebex.activities.core.presentation.toolbar

/**
 * Indicates that the VM supports hint changing call
 * */
interface OverrideHintCapable {
    /**
     * Each call returns its own handle; release it to end that override.
     */
    fun startHintOverride(): HintOverride
}
