package com.pelmebex.core.analytic

/**
 * The payload type is covariant, so any event fits a MangoEvent<*> parameter.
 */
sealed class MangoEvent<out PayloadType : Any>(val payload: PayloadType) {

    class TagManagerEvent(payload: EventAnalytics) : MangoEvent<EventAnalytics>(payload)
}
