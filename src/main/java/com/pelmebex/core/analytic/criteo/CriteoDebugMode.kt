/*
 * Debug mode check that holds no state and always returns false.
 */
package com.pelmebex.core.analytic.criteo

object CriteoDebugMode {

    fun isDebugMode() = false
}
