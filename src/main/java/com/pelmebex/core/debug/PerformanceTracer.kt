/*
 * Starts named traces and looks up live ones by locator.
 */
package com.pelmebex.core.debug

interface PerformanceTracer {

    fun start(name: String): PerformanceTrace

    fun get(locator: TraceLocator): PerformanceTrace

}
