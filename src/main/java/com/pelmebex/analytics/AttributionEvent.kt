/*
 * Builds a GTM campaign_location event whose only property, page_location, is the given URI.
 */
package com.pelmebex.analytics

class AttributionEvent(val uri: String) : AnalyticsEvent.GTMEvent {
    override val name: String = "campaign_location"

    override val properties: Map<String, String> = mapOf(
        "page_location" to uri
    )
}
