/*
 * Turns a non-fatal error marker into a tag manager event named gaException that carries its fatal
 * flag and its payload text.
 */
package com.pelmebex.core.analytic

object ErrorReportEventFactory {

    @JvmStatic
    fun createNonFatalEvent(nonFatal: NonFatalErrorMarker): MangoEvent<*> {
        val event = EventAnalytics.EventBuilder("gaException")
            .customParam("isFatal", nonFatal.isFatal)
            .customParam("payload", nonFatal.payload.payloadText)
            .create()
        return MangoEvent.TagManagerEvent(event)
    }
}
