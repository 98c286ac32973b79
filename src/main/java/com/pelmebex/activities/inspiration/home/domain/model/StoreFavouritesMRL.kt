package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Builds an MRL from a store id and also keeps that id in its own mutable property.
 */
class StoreFavouritesMRL(storeId: String) : MRL("", storeId) {
    var storeId: String = storeId
}
