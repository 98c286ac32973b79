/*
 * Fixed debug-mode setting whose false flag lets Rakuten purchase events be sent.
 */
package com.pelmebex.core.analytic.rakuten

object DefaultRakutenDebugMode : RakutenDebugMode {
    override val inDebugMode: Boolean = false
}
