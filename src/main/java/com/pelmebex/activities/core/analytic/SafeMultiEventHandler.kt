/*
 * Collects events for `sendSafeEvents` and then delivers them in the order they were added. Each
 * add method has its own try, so a builder that throws is logged and skipped while the other
 * events are kept. `sendAll` is meant to run after all adds.
 */
package com.pelmebex.activities.core.analytic

import timber.log.Timber

internal class SafeMultiEventHandler(
        private val tracker: MangoTracker
): MultiEvent {

    /**
     * Holds built events until `sendAll`; it is never cleared, so a second `sendAll` sends the
     * same events again.
     */
    private val events = mutableListOf<MangoEvent<*>>()

    override fun next(eventBuilder: () -> EventAnalytics) {
        try {
            // Legacy `EventAnalytics` results are wrapped as `TagManagerEvent`.
            events += MangoEvent.TagManagerEvent(eventBuilder())
        } catch (error: Throwable) {
            Timber.e(error, "Failed to generate analytic event: '${error.message}'")
        }
    }

    override fun addSingle(factoryMethod: () -> MangoEvent<*>) {
        try {
            events += factoryMethod()
        } catch (error: Throwable) {
            Timber.e(error, "Failed to generate analytic event: '${error.message}'")
        }
    }

    override fun addSequence(factoryMethod: () -> List<MangoEvent<*>>) {
        try {
            // If the factory throws, none of its events are added, even ones it had already built.
            events += factoryMethod()
        } catch (error: Throwable) {
            Timber.e(error, "Failed to generate analytic events: '${error.message}'")
        }
    }

    internal fun sendAll() {
        // A single try covers the whole loop, so a send that throws stops the events still
        // waiting.
        try {
            events.forEach {
                tracker.sendEvent(it)
            }
        } catch (error: Throwable) {
            Timber.e(error, "Error trying to deliver analytic events: '${error.message}'")
        }
    }
}
