/*
 * When true, CJTracker logs events instead of sending them.
 */
package com.pelmebex.core.analytic.cj

interface CJDebugMode {
    fun isDebugMode(): Boolean
}
