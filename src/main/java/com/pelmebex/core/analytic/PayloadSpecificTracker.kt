package com.pelmebex.core.analytic

/**
 * The type parameter ties each tracker to the one payload type it accepts.
 */
interface PayloadSpecificTracker<PayloadType : Any> {

    /**
     * Sends an event built from a payload of this tracker's specific type.
     */
    fun sendDedicatedEvent(payload: PayloadType)
}
