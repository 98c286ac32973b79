/*
 * Declares a sink for analytics events of type E; because E is contravariant, a dispatcher of a
 * wider event type fits.
 */
package com.pelmebex.analytics

interface AnalyticsDispatcher<in E : AnalyticsEvent> {

    fun push(event: E)
}
