package com.pelmebex.core.analytic

/**
 * Marks an error that can be reported to analytics through its [payload].
 */
interface NonFatalErrorMarker {

    /**
     * Forwarded unchanged as the isFatal param by ErrorReportEventFactory.
     */
    val isFatal: Boolean
    val payload: Payload
}
