package com.pelmebex.activities.domain.managers

/**
 * Removes the item's key from the map and returns the item.
 */
internal class RemovedFavOperation(private val item: FavItem) :  (MutableMap<ItemKey, FavItem>) -> FavItem{
    override fun invoke(p1: MutableMap<ItemKey, FavItem>): FavItem {
        p1.remove(this.item.key)
        return this.item
    }
}
