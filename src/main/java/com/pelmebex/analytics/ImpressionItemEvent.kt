/*
 * Server-side view_item event. Unlike the list variant, it requires a brand and passes no columns
 * layout to buildServerSideParams.
 */
package com.pelmebex.analytics

class ImpressionItemEvent(
    val listId: String,
    val items:Collection<Map<String, Any>>,
    val brand: String,
) : AnalyticsEvent.ServerSideEvent {

    override val name = "view_item"

    override val properties = buildMap {
        buildServerSideParams(
            items = items,
            listId = listId,
            brand = brand,
        )
    }
}
