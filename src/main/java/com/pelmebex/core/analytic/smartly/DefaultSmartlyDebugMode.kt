/*
 * Debug-mode source that always answers false, so tracked events are really sent.
 */
package com.pelmebex.core.analytic.smartly

internal object DefaultSmartlyDebugMode : SmartlyDebugMode {

    override fun isDebugMode(): Boolean {
        return false
    }
}
