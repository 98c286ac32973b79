package com.pelmebex.activities.core.debug

import com.google.firebase.perf.FirebasePerformance

/**
 * Tracer SDK adapter backed by Firebase Performance
 */
class FirebaseTracerSdkAdapter : TracerSdkAdapter {
    /**
     * Every call starts a new Firebase trace at once and does no deduplication by name.
     */
    override fun startTrace(name: String): PlatformTrace = FirebaseTrace(FirebasePerformance.startTrace(name))
}
