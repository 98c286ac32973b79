/*
 * Wraps the given params in a named server-side event and adds eventName last, so it overrides any
 * eventName in params.
 */
package com.pelmebex.analytics

class BasicServerSideEvent(
    override val name: String,
    val params: Map<String, Any?>
) : AnalyticsEvent.ServerSideEvent {

    override val properties = buildMap<String, Any?> {
        putAll(params)
        put("eventName", name)
    }
}
