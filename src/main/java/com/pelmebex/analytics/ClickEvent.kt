/*
 * Builds a select_item server-side event for one clicked item, leaving out the list id or layout
 * when either is null.
 */
package com.pelmebex.analytics

class ClickEvent(
    listId: String?,
    columnsLayout: String?,
    item: Map<String, Any>
) : AnalyticsEvent.ServerSideEvent {

    override val name = "select_item"

    override val properties = buildMap<String, Any> {
        buildServerSideParams(items = listOf(item), listId = listId, columnsLayout = columnsLayout)
    }
}
