/*
 * Debug mode that is never on, so CJTracker does not skip sending.
 */
package com.pelmebex.core.analytic.cj

internal object DefaultCJDebugMode : CJDebugMode {
    override fun isDebugMode(): Boolean = false
}
