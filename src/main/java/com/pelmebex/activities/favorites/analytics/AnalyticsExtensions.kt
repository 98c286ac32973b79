/*
 * Turns a product Id into the key-value map sent with wishlist analytics events, and pushes add
 * and remove events tagged with the list "favorites".
 */
package com.pelmebex.activities.favorites.analytics

import com.pelmebex.analytics.AddToWishlistEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.RemoveFromWishlistEvent
import com.pelmebex.product.domain.model.Id

fun Id.toAnalytics(listId: String? = null, personalized: Boolean = false): Map<String, Any> {
    return buildMap {
        put("item_id", productId)
        put("item_variant", colorId)
        put("item_category3", lookId)
        put("item_category4", personalized)
        // Without a listId both list keys are left out, so the default call sends only the four
        // item fields.
        listId?.let {
            put("item_list_id", it)
            put("item_list_name", it)
        }
    }
}

fun AnalyticsHelper.logRemovedFromWishlist(id: Id) {
    push(RemoveFromWishlistEvent(
        id.toAnalytics("favorites")
    ))
}

fun AnalyticsHelper.logAddToWishlist(id: Id) {
    push(AddToWishlistEvent(
        id.toAnalytics("favorites")
    ))
}
