/*
 * Routes each analytic event through every injected interceptor, then hands the resulting payload
 * to the tracker registered for that event's class. An interceptor returning null drops the event,
 * and an event with no registered tracker is only logged. Scope handling, user id, user
 * properties, client id, data container and environment are all delegated unchanged to the
 * Firebase tracker implementation.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AnalyticDataContainer
import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.core.analytic.AnalyticInterceptor
import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.pelmebex.activities.core.analytic.UserProperty
import com.pelmebex.activities.core.util.LazyDebugLogger
import com.pelmebex.activities.core.util.LevelLoggerOutput
import com.pelmebex.activities.core.util.defaultMangoLogger
import javax.inject.Inject

class GlobalAnalyticDispatcher @Inject constructor(
    private val trackerImpl: FirebaseTrackerImpl,
    private val trackers: Map<Class<*>, @JvmSuppressWildcards PayloadSpecificTracker<*>>,
    private val interceptors: Set<@JvmSuppressWildcards AnalyticInterceptor>
) : MangoTracker {

    private val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("ADispatcher", false)

    override fun sendEvent(event: MangoEvent<*>) {
        @Suppress("NAME_SHADOWING")
        logger.log {
            debug("Will dispatch specific event for: %s", event::class.simpleName)
        }
        // Interceptors run in the set's iteration order, each receiving the previous result; once
        // one returns null, the null passes through the rest of the fold and later interceptors
        // are skipped.
        val mangoEvent = interceptors.fold<AnalyticInterceptor, MangoEvent<*>?>(event) { event, interceptor ->
            event?.let {
                interceptor.intercept(it)
                        .also { newEvent -> logger.log { debug("Intercepting $it produced $newEvent") } }
            }
        }

        if (mangoEvent == null) {
            logger.log {
                debug("Event $event has been filtered out by interceptors")
            }
            return
        }

        // Lookup matches the event's exact runtime class, so a tracker registered under a
        // superclass or under the payload type is not found.
        val tracker = trackers[mangoEvent.javaClass]
        if (tracker == null) {
            logger.log {
                debug("There's no tracker for payload type: ${mangoEvent.payload::class}")
            }
        } else {
            // The cast is unchecked, so the injected map must pair each event class with a tracker
            // for that event's payload type; a mismatch only fails inside sendDedicatedEvent.
            @Suppress("UNCHECKED_CAST")
            tracker as PayloadSpecificTracker<Any?>
            tracker.sendDedicatedEvent(mangoEvent.payload)
        }
    }

    override fun attachScope(scope: AnalyticScope) = trackerImpl.attachScope(scope)

    override fun detachScope(scope: AnalyticScope) = trackerImpl.detachScope(scope)

    override fun getAnalyticClientId(): String = trackerImpl.getAnalyticClientId()

    override fun getAnalyticDataContainer(): AnalyticDataContainer = trackerImpl.analyticDataContainer

    override fun getAnalyticEnvironment(): AnalyticEnvironment = trackerImpl.analyticEnvironment

    override fun setUserId(id: String?) = trackerImpl.setUserId(id)

    override fun setUserProperty(property: UserProperty) = trackerImpl.setUserProperty(property)
}
