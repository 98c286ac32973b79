/*
 * Starts a hint override and returns a handle used to set and release it.
 */
package com.pelmebex.core.presentation.toolbar

interface OverrideHintCapable {
    fun startHintOverride(): HintOverride
}
