/*
 * Removes its item's key from the given map and returns that item.
 */
package com.pelmebex.activities.domain.managers

internal class RemovedFavOperation(private val item: FavItem) :  (MutableMap<ItemKey, FavItem>) -> FavItem{
    override fun invoke(itemsByKey: MutableMap<ItemKey, FavItem>): FavItem {
        itemsByKey.remove(this.item.key)
        return this.item
    }
}
