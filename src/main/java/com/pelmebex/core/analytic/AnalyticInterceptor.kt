package com.pelmebex.core.analytic

/**
 * Sees every event before it is dispatched: returns the event to send (the same one or a
 * replacement), or null to drop it.
 */
interface AnalyticInterceptor {
    fun intercept(input: MangoEvent<*>): MangoEvent<*>?
}
