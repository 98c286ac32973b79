/*
 * Exposes a single flag that tells whether tracking runs in debug mode.
 */
package com.pelmebex.activities.core.analytic.impl

interface TrackingMode {

    val isDebugMode: Boolean
}
