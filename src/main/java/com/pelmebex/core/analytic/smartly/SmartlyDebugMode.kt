/*
 * Switch the tracker checks first; true means log only, send nothing.
 */
package com.pelmebex.core.analytic.smartly

interface SmartlyDebugMode {
    fun isDebugMode(): Boolean
}
