/*
 * Holds one favourite garment with a pending state: NONE for an unchanged stored item, ADD or
 * REMOVE for an unapplied change. Stored items start as NONE with their load index; new garments
 * start as ADD, or a given operation, with a random local id. modifyWith merges a later entry into
 * this one and returns a function that the caller applies to a key-indexed map, either leaving the
 * map alone or removing this item.
 */
package com.pelmebex.activities.domain.managers

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.PersistedExtendedGarment
import java.util.UUID

class FavItem private constructor(val key: ItemKey, private var operation: Int, val actualGarment: PersistedExtendedGarment, private var medium: Int, val extractionOrder: Int = 0) {

    companion object {
        const val NONE = 0
        const val ADD = 1
        const val REMOVE = 2

        const val MEDIUM_BBDD = 1
        const val MEDIUM_OTHER = 2

        /**
         * Used when a merge needs no map change; it ignores the map and returns the item.
         */
        private fun voidOperation(item: FavItem) = { _: MutableMap<ItemKey, FavItem> -> item }

        private fun createPersisted(garment: ExtendedGarment): PersistedExtendedGarment {
            val localId = UUID.randomUUID().toString()
            return PersistedExtendedGarment(localId, garment)

        }
    }

    constructor(bagItem: PersistedExtendedGarment, idx: Int) : this(ItemKey.of(bagItem), NONE, bagItem, MEDIUM_BBDD, idx)

    constructor(garment: ExtendedGarment, overrideOperation: Int? = null) : this(ItemKey.of(garment), overrideOperation
            ?: ADD, createPersisted(garment), MEDIUM_OTHER)

    fun getOperation() = this.operation

    fun getLocalId() = actualGarment.localId

    /**
     * An unchanged stored item and a pending add both count as favourited.
     */
    fun getFavourite() = operation == ADD || operation == NONE


    /**
     * Depending on operation to be merged, it modifies the current status and may return a lambda to modify another object
     */
    fun modifyWith(newEntry: FavItem): (MutableMap<ItemKey, FavItem>) -> FavItem {
        var oppositeOperation: (MutableMap<ItemKey, FavItem>) -> FavItem = voidOperation(this)
        when (newEntry.operation) {
            ADD -> {
                if (operation != REMOVE) {
                    throw IllegalArgumentException("Cannot add an already existing item!")
                }
                // Re-adding after a remove gives NONE for a stored item and ADD otherwise, e.g.
                // stored REMOVE plus ADD gives NONE.
                operation = if (medium == MEDIUM_BBDD) NONE else ADD
            }
            REMOVE -> {
                when (operation) {
                    // Removing a stored item only marks it; the returned function leaves the map
                    // untouched.
                    NONE -> operation = REMOVE
                    ADD -> {
                        // pull out the removed from the map, and mark as removed
                        oppositeOperation = RemovedFavOperation(this)
                        operation = REMOVE
                    }
                    else -> throw IllegalArgumentException("Cannot remove unexisting item")
                }
            }
            else -> throw IllegalArgumentException("Cannot perform this operation!")
        }
        return oppositeOperation
    }

    override fun toString(): String {
        return "FavItem(operation=$operation,key=$key,\nbagItem=$actualGarment\n)"
    }
}
