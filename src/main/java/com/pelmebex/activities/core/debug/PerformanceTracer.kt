package com.pelmebex.activities.core.debug

/**
 * Obtains performance trace objects
 */
interface PerformanceTracer {
    /**
     * Obtain Trace by Name, an empty trace is returned if none is available
     */
    fun get(name:String) : PerformanceTrace
/**
     * Obtain Trace by Locator, an empty trace is returned if none is available
     */
    fun get(locator: TraceLocator) : PerformanceTrace
    /**
     * Start a performance trace of the given name, you can optionally add more configurations directly to the resulting
     * trace result
     */
    fun start(name: String): PerformanceTrace
}
