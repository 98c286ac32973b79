/*
 * Throwable reporting that visual search is unsupported on this device, marked non-fatal for error
 * analytics.
 */
package com.pelmebex.activities.visualsearch.domain

import com.pelmebex.core.analytic.NonFatalErrorMarker
import com.pelmebex.core.analytic.Payload
import com.pelmebex.core.analytic.simpleErrorPayload

class UnsupportedVisualSearchError : Error(), NonFatalErrorMarker {
    /**
     * The payload is built once per instance from a fixed message.
     */
    override val payload: Payload = simpleErrorPayload("Visual search unsupported in this device")
    override val isFatal: Boolean = false
}
