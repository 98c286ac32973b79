/*
 * Defines the view_item_list server-side event, whose properties come from buildServerSideParams
 * with items, list id, columns layout and brand. The key field is not passed into properties.
 */
package com.pelmebex.analytics

data class ImpressionEvent(
    val listId: String,
    val items: Collection<Map<String, Any>>,
    val brand: String? = null,
    val columnsLayout: String? = null,
    val key: Any? = null,
) : AnalyticsEvent.ServerSideEvent {
    override val name = "view_item_list"

    override val properties = buildMap {
        buildServerSideParams(
            items = items,
            listId = listId,
            columnsLayout = columnsLayout,
            brand = brand,
        )
    }

    companion object{
        /**
         * Default batch size for a list that never had a threshold defined.
         */
        const val THRESHOLD = 60
    }
}
