/*
 * Server-side remove_from_wishlist event for one item. listId defaults to favorites, but an
 * explicit null is passed through unchanged.
 */
package com.pelmebex.analytics

class RemoveFromWishlistEvent(
    currentItem: Map<String, Any>,
    listId: String? = "favorites",
) : AnalyticsEvent.ServerSideEvent {

    override val name = "remove_from_wishlist"

    override val properties = buildMap {
        buildServerSideParams(
            items = listOf(currentItem),
            listId = listId,
        )
    }
}
