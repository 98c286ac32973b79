/*
 * Tracker that handles only one payload type, delivered through `sendDedicatedEvent`.
 */
package com.pelmebex.activities.core.analytic

interface PayloadSpecificTracker <PayloadType> {
    fun sendDedicatedEvent(payload: PayloadType)
}
