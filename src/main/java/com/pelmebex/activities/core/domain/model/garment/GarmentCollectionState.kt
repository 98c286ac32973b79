/*
 * Keeps one StateData per garment position in a sparse array and writes itself to a Parcel through
 * the companion Parceler. It writes the count first and then key and value pairs, and create reads
 * them back in the same order. The Iterable constructor fills positions from 0 upward in iteration
 * order.
 */
package com.pelmebex.activities.core.domain.model.garment

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * This class hosts the saved state of each garment of a garment collection, keyed by its position.
 */
@Parcelize
class GarmentCollectionState(private val savedStates: SparseArrayCompat<StateData> = SparseArrayCompat()) : Parcelable {
    constructor(garments: Iterable<ExtendedGarment>) : this(garmentStates(garments))
    companion object : Parceler<GarmentCollectionState> {

        private fun garmentStates(garments: Iterable<ExtendedGarment>) =
                SparseArrayCompat<StateData>().apply {
                    garments.forEachIndexed { idx, e ->
                        put(idx, StateData(e))
                    }
                }

        override fun create(parcel: Parcel): GarmentCollectionState {
            val size = parcel.readInt()
            val savedStates = SparseArrayCompat<StateData>(size)
            repeat(size) {
                // The !! means a missing parcelable here throws instead of storing null.
                savedStates.put(parcel.readInt(),
                    parcel.readParcelable<StateData>(StateData::class.java.classLoader)!!)
            }
            return GarmentCollectionState(savedStates)
        }

        override fun GarmentCollectionState.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(savedStates.size())
            // The size check only skips an empty loop; with no states, the count 0 is still
            // written.
            if (savedStates.size() > 0) {
                (0 until savedStates.size()).forEach {
                    parcel.writeInt(savedStates.keyAt(it))
                    parcel.writeParcelable(savedStates.valueAt(it), 0)
                }
            }
        }
    }

    /**
     * Returns null when no state was saved for that position.
     */
    fun get(idx: Int) = savedStates.get(idx)



}
