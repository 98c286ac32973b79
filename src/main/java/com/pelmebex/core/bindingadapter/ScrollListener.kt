package com.pelmebex.core.bindingadapter

/**
 * Common scroll listener to simplify scroll postponing.
 */
interface ScrollListener {
    /**
     * Takes no arguments, so the listener must already know what scroll to perform.
     */
    fun onScroll()
}
