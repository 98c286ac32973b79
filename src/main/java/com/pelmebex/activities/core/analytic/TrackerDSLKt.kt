/*
 * Builds a Tag Manager event. A fresh event builder is wrapped as a property writer, the caller's
 * scope is made from a read-only tracker view and that writer, and the scope is configured before
 * the builder creates the event.
 */
package com.pelmebex.activities.core.analytic

fun <T : GAScope> MangoTracker.createTagManagerEvent(
    scopeBuilder: (ReadOnlyTracker, AnalyticGenerator) -> T,
    config: T.() -> Unit
): MangoEvent.TagManagerEvent {
    val eventAnalyticsBuilder = EventAnalytics.EventBuilder()
    val generator = EventBuilderPropWriter(eventAnalyticsBuilder)
    val tracker = TrackerRestrict(this)
    val eventScope = scopeBuilder(tracker, generator)
    eventScope.config()
    val event = eventAnalyticsBuilder.create()
    return MangoEvent.TagManagerEvent(event)
}
