/*
 * Models an analytics event as a name plus properties, sealed into GTM, Firebase and server-side
 * kinds that helpers route on.
 */
package com.pelmebex.analytics

sealed interface AnalyticsEvent {

    val name: String

    val properties: Map<String, Any?>

    interface GTMEvent : AnalyticsEvent

    interface FirebaseEvent : AnalyticsEvent

    interface ServerSideEvent : AnalyticsEvent
}
