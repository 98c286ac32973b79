/*
 * Server-side remove_from_cart event. Its params are built from the removed item and the list id,
 * and it also stores the raw items string, the location and the cart size as an Int under
 * numberOfItemsInBag.
 */
package com.pelmebex.analytics

class RemoveFromCartEvent(
    cartSize: Int,
    items: String,
    currentItem: Map<String, Any>,
    listId:String?,
    location:String
) : AnalyticsEvent.ServerSideEvent {

    override val name = "remove_from_cart"

    override val properties = buildMap {
        buildServerSideParams(
            items = listOf(currentItem),
            listId = listId
        )
        put("mng_items", items)
        put("location", location)
        put("numberOfItemsInBag", cartSize)
    }
}
