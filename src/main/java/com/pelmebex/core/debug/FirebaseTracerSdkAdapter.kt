/*
 * Starts a Firebase Performance trace under the given name and wraps it as FirebaseTrace.
 */
package com.pelmebex.core.debug

import com.google.firebase.perf.FirebasePerformance

internal class FirebaseTracerSdkAdapter : TracerSdkAdapter {
    override fun startTrace(name: String): PlatformTrace =
            FirebasePerformance.startTrace(name).let { trace ->
                FirebaseTrace(trace)
            }
}
