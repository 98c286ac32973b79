/*
 * Debug mode that is always off, so events are sent.
 */
package com.pelmebex.activities.core.analytic.cj

object DefaultCJDebugMode : CJDebugMode {

    override fun isDebugMode(): Boolean = false
}
