/*
 * Builds an add_to_cart server-side event: the shared list parameters for the single added item,
 * plus cart fields.
 */
package com.pelmebex.analytics

class AddToCartEvent(
    cartSize: Int,
    items: String,
    currentItem: Map<String, Any>,
    filtered: Boolean?,
    listId: String?,
    columnsLayout: String?,
    location: String,
    brand: String,
) : AnalyticsEvent.ServerSideEvent {
    override val name = "add_to_cart"

    override val properties = buildMap<String, Any> {
        buildServerSideParams(
            items = listOf(currentItem),
            listId = listId,
            columnsLayout = columnsLayout,
            brand = brand
        )
        // The map holds only non-null values, so a null filtered flag is left out.
        if (filtered != null) {
            put("filtered", filtered)
        }
        put("mng_items", items)
        put("location", location)
        put("numberOfItemsInBag", cartSize)
    }
}
