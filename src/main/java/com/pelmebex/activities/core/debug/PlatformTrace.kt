package com.pelmebex.activities.core.debug

/**
 * Trace that's controlled by a Platform. For Firebase, this should match the
 * FirebasePerformance#Trace API
 */
interface PlatformTrace {
    /**
     * value may be negative, which Metric decrements rely on.
     */
    fun incrementMetric(name: String, value: Long)
    fun setMetric(name: String, value: Long)
    fun end()
    fun addAttribute(name: String, value: String)
}
