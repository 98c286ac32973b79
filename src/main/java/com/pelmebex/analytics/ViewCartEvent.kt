/*
 * Server-side view_cart event that puts items, location, total and currency directly into
 * properties without buildServerSideParams. The total is kept as the string it was given.
 */
package com.pelmebex.analytics

class ViewCartEvent(
    currentItems: List<Map<String, Any>>,
    totalAmount: String,
    currency: String,
    location:String = "main"
) : AnalyticsEvent.ServerSideEvent {

    override val name = "view_cart"

    override val properties = buildMap {
        put("items", currentItems)
        put("location", location)
        put("value", totalAmount)
        put("currency", currency)
    }
}
