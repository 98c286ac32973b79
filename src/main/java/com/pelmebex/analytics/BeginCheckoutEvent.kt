/*
 * Builds a begin_checkout server-side event for all bag items; the list id defaults to bolsa, and
 * mng_items is added alongside.
 */
package com.pelmebex.analytics

class BeginCheckoutEvent(
    items: String,
    currentItems: List<Map<String, Any>>,
    listId: String? = "bolsa"
) : AnalyticsEvent.ServerSideEvent {
    override val name = "begin_checkout"

    override val properties = buildMap<String, Any> {
        buildServerSideParams(items = currentItems, listId = listId)
        put("mng_items", items)
    }
}
