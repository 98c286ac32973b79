/*
 * Builds an add_to_wishlist server-side event for one item; the list id defaults to favorites, and
 * null omits the list fields.
 */
package com.pelmebex.analytics

class AddToWishlistEvent(
    currentItem: Map<String, Any>,
    listId: String? = "favorites"
) : AnalyticsEvent.ServerSideEvent {
    override val name = "add_to_wishlist"

    override val properties = buildMap<String, Any> {
        buildServerSideParams(items = listOf(currentItem), listId = listId)
    }
}
