/*
 * Builds a tag manager event by letting a caller-supplied scope fill an event builder, then
 * wrapping the result.
 */
package com.pelmebex.core.analytic

fun <T : GAScope> MangoTracker.createTagManagerEvent(
    scopeBuilder: (ReadOnlyTracker, AnalyticGenerator) -> T,
    config: T.() -> Unit
): MangoEvent.TagManagerEvent {
    val ecommerceBuilder = EventAnalytics.EventBuilder()
    val writer = EventBuilderPropWriter(ecommerceBuilder)
    // The scope sees the tracker only through the read-only TrackerRestrict view, and it writes
    // through the prop writer into ecommerceBuilder.
    val scope = scopeBuilder(TrackerRestrict(this), writer)
    scope.config()
    // create runs after config, so every field set in the config block is in the event.
    val eventAnalytics = ecommerceBuilder.create()
    return MangoEvent.TagManagerEvent(eventAnalytics)
}
