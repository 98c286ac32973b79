package com.pelmebex.core.analytic.impl

/**
 * Reports debug mode as always off, so the production tracking id is selected.
 */
object FirebaseTrackingMode : TrackingMode {
    override fun isDebugMode(): Boolean = false
}
