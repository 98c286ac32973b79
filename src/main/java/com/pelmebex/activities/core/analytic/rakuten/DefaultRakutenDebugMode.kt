/*
 * Fixed debug-mode setting whose flag is false, so purchase events are sent.
 */
package com.pelmebex.activities.core.analytic.rakuten

object DefaultRakutenDebugMode : RakutenDebugMode {
    override val inDebugMode: Boolean = false
}
