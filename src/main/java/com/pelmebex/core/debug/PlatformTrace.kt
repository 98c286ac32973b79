/*
 * Trace operations that each tracing SDK wrapper must provide.
 */
package com.pelmebex.core.debug

interface PlatformTrace {
    fun incrementMetric(name: String, value: Long)
    fun setMetric(name: String, value: Long)
    fun addAttribute(name: String, value: String)
    fun end()
}
