/*
 * Routes events to payload-specific trackers from an injected map keyed by class. All other
 * MangoTracker calls are delegated to FirebaseTrackerImpl, and a debug logger records each
 * dispatch and any event without a tracker.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import javax.inject.Inject

class GlobalAnalyticDispatcher @Inject constructor(
    private val trackerImpl: FirebaseTrackerImpl,
    private val trackers: Map<@JvmSuppressWildcards Class<*>, @JvmSuppressWildcards PayloadSpecificTracker<*>>
) : MangoTracker by trackerImpl {
    private val loggers: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("ADispatcher", false)

    override fun sendEvent(event: MangoEvent<*>) {
        loggers.log {
            debug("Will dispatch specific event for: %s", event::class.simpleName)
        }

        // The lookup uses the event's exact runtime class, so subclasses do not match a registered
        // parent. The cast assumes the registered tracker accepts that event's payload type.
        trackers[event::class.java]?.run {
            @Suppress("UNCHECKED_CAST")
            (this as PayloadSpecificTracker<Any>).sendDedicatedEvent(event.payload)
        } ?: loggers.log {
            debug("There's no tracker for payload type: ${event.payload::class}")
        }
    }
}
