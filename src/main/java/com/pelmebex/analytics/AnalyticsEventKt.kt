/*
 * Fills a server-side event's property map with the layout, list, brand and location fields, each
 * set only when non-null, and then sets items in every case.
 */
@file:JvmName("AnalyticsEventKt")

package com.pelmebex.analytics

internal fun MutableMap<String, Any>.buildServerSideParams(
    items: Collection<Map<String, Any>>,
    listId: String?,
    columnsLayout: String? = null,
    location: String? = null,
    brand: String? = null
) {
    if (columnsLayout != null) {
        this["layout_view"] = columnsLayout
    }
    if (listId != null) {
        // Both keys get the same value, so listId "favorites" gives item_list_id and
        // item_list_name "favorites".
        this["item_list_id"] = listId
        this["item_list_name"] = listId
    }
    if (brand != null) {
        this["page_brand"] = brand
    }
    if (location != null) {
        this["location"] = location
    }
    this["items"] = items
}
