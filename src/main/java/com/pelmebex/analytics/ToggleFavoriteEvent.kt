/*
 * Server-side wishlist event whose name depends on isFavorited: true gives add_to_wishlist, and
 * false gives remove_from_wishlist, the same name RemoveFromWishlistEvent uses.
 */
package com.pelmebex.analytics

class ToggleFavoriteEvent(
    isFavorited: Boolean,
    listId: String?,
    item: Map<String, Any>,
    brand: String?,
    location: String? = null,
) : AnalyticsEvent.ServerSideEvent {

    override val name = if (isFavorited) "add_to_wishlist" else "remove_from_wishlist"

    override val properties = buildMap {
        // location stays null unless the caller supplies it.
        buildServerSideParams(
            listId = listId,
            items = listOf(item),
            brand = brand,
            location = location
        )
    }
}
