@file:JvmName("MangoTrackerKt")

package com.pelmebex.core.analytic

import timber.log.Timber

/**
 * Catches failures from both building and sending; the error is logged and nothing is thrown.
 */
fun MangoTracker.sendSafeSingleEvent(eventBuilder: () -> MangoEvent<*>) = try {
    sendEvent(eventBuilder())
} catch (throwable: Throwable) {
    Timber.e(throwable, "Failed to generate analytic event: '${throwable.message}'")
}

fun MangoTracker.sendSafeEventSequence(eventFactory: () -> List<MangoEvent<*>>) {
    try {
        // Events sent before a failure stay sent; the rest of the list is skipped.
        eventFactory().forEach(this::sendEvent)
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Failed to generate analytic event: '${throwable.message}'")
    }
}

/**
 * Collects the events attached in [attachEvents] and sends them all once they are built. Errors
 * while building or sending are logged instead of thrown.
 */
fun MangoTracker.sendSafeEvents(attachEvents: MultiEvent.() -> Unit) =
    SafeMultiEventHandler(this).apply {
        attachEvents()
    }.sendAll()

/** Older call form `sendSafe*(tracker) { }`: the same as the receiver forms above. */
@JvmName("sendSafeSingleEventWith")
fun sendSafeSingleEvent(tracker: MangoTracker, eventBuilder: () -> MangoEvent<*>) = tracker.sendSafeSingleEvent(eventBuilder)
@JvmName("sendSafeEventSequenceWith")
fun sendSafeEventSequence(tracker: MangoTracker, eventFactory: () -> List<MangoEvent<*>>) = tracker.sendSafeEventSequence(eventFactory)
@JvmName("sendSafeEventsWith")
fun sendSafeEvents(tracker: MangoTracker, attachEvents: MultiEvent.() -> Unit) = tracker.sendSafeEvents(attachEvents)

/**
 * Sends this event through the app's current tracker. Unlike the safe variants, exceptions from
 * sendEvent reach the caller.
 */
fun MangoEvent<*>.sendToMangoTracker() =
    com.pelmebex.core.analytic.di.MangoTrackerProviderModule.currentTracker.sendEvent(this)
