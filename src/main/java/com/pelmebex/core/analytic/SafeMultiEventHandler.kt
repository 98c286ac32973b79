/*
 * Buffers the events added through the MultiEvent calls and sends them together in sendAll. A
 * factory that throws is logged and skipped, and events already added stay queued.
 */
package com.pelmebex.core.analytic

import timber.log.Timber

/**
 * Provides safety by catching any error that may interrupt a tracking method call.
 */
internal class SafeMultiEventHandler(private val tracker: MangoTracker) : MultiEvent {

    /**
     * Events are sent in the order they were added.
     */
    private val events = mutableListOf<MangoEvent<*>>()

    override fun next(eventBuilder: () -> EventAnalytics) {
        try {
            events.add(MangoEvent.TagManagerEvent(eventBuilder()))
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to generate analytic event: '${throwable.message}'")
        }
    }

    override fun addSingle(factoryMethod: () -> MangoEvent<*>) {
        try {
            events.add(factoryMethod())
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to generate analytic event: '${throwable.message}'")
        }
    }

    override fun addSequence(factoryMethod: () -> List<MangoEvent<*>>) {
        try {
            // addAll runs only after the factory returns, so a factory that fails adds none of its
            // list.
            events.addAll(factoryMethod())
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Failed to generate analytic events: '${throwable.message}'")
        }
    }

    fun sendAll() =
        try {
            // If one send throws, the loop stops: the later events are not sent, and only the
            // error is logged.
            events.forEach(tracker::sendEvent)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Error trying to deliver analytic events: '${throwable.message}'")
        }
}
