/*
 * Exposes a single check of whether tracking runs in debug mode.
 */
package com.pelmebex.core.analytic.impl

interface TrackingMode {
    fun isDebugMode(): Boolean
}
