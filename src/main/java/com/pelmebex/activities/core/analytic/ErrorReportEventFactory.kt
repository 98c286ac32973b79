/*
 * Turns non-fatal error markers into tag manager events named gaException that carry the fatal
 * flag and payload text. It also offers Payload builders for fixed text and for a throwable.
 */
package com.pelmebex.activities.core.analytic

import kotlin.jvm.JvmStatic

object ErrorReportEventFactory {

    @JvmStatic
    fun createNonFatalEvent(nonFatal: NonFatalErrorMarker): MangoEvent<*> {
        val analytics = EventAnalytics
            .EventBuilder("gaException")
            .customParam("isFatal", nonFatal.isFatal)
            .customParam("payload", nonFatal.payload.payloadText)
            .create()
        return MangoEvent.TagManagerEvent(analytics)
    }
}

fun simpleErrorPayload(text: String): Payload =
    object : Payload {
        override val payloadText: String = text
    }

fun exceptionPayload(throwable: Throwable): Payload =
    object : Payload {
        override val payloadText: String
            get() = throwable.message ?: "Unknown exception message: ${throwable::class.simpleName}"
    }
