package com.pelmebex.core.util

/**
 * Allows programmatically disable safe touch on buttons, orders...
 */
interface IDisabler {
    val isDisabled: Boolean
    /** Returns true if it disables the item. Otherwise returns false. */
    fun disableTemporarily(): Boolean
    /**
     * Re-enables at once, whatever time is left on a temporary disable.
     */
    fun forcedEnable()
}
