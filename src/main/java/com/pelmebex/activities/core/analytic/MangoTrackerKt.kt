/*
 * Top-level helpers for sending events, so that a failure while building or sending an event is
 * logged through Timber instead of thrown. The receiver-less variants use
 * `MangoTrackerProviderModule.currentTracker`, and the extension variants take an explicit
 * tracker.
 */
@file:JvmName("MangoTrackerKt")

package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.di.MangoTrackerProviderModule
import timber.log.Timber

fun sendSafeSingleEvent(eventBuilder: () -> MangoEvent<*>) =
        MangoTrackerProviderModule.currentTracker.sendSafeSingleEvent(eventBuilder)

/**
 * One try covers both steps, so an exception from the builder means nothing is sent, and an
 * exception from `sendEvent` is logged too.
 */
fun MangoTracker.sendSafeSingleEvent(eventBuilder: () -> MangoEvent<*>) =
        try {
            val event = eventBuilder()
            sendEvent(event)
        } catch (error: Throwable) {
            Timber.e(error, "Failed to generate analytic event: '${error.message}'")
        }

/**
 * The factory and the loop share one try, so if the third send throws, the first two events stay
 * sent and the rest are dropped.
 */
fun MangoTracker.sendSafeEventSequence(eventFactory: () -> List<MangoEvent<*>>) {
    try {
        val eventSequence = eventFactory()
        eventSequence.forEach {
            sendEvent(it)
        }
    } catch (error: Throwable) {
        Timber.e(error, "Failed to generate analytic event: '${error.message}'")
    }
}

/**
 * No try here, so any exception from `sendEvent` reaches the caller.
 */
fun sendToMangoTracker(event: MangoEvent<*>) =
        MangoTrackerProviderModule.currentTracker.sendEvent(event)

/**
 * All builders run inside `attachEvents` before `sendAll` sends anything: if A and C build and B
 * throws, A and C are still sent.
 */
fun MangoTracker.sendSafeEvents(attachEvents: MultiEvent.() -> Unit) =
        SafeMultiEventHandler(this).also(attachEvents).sendAll()
