/*
 * Reports debug mode as off, so callers skip the test tracking-id branches.
 */
package com.pelmebex.activities.core.analytic.impl

object FirebaseTrackingMode : TrackingMode {

    override fun isDebugMode(): Boolean = false
}
