package com.pelmebex.core.domain.model.garment

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Holds the state data of all UI models in a garment collection, so that
 * it can be parceled and restored later.
 *
 * @param savedStates the latest state of each underlying Garment UI model,
 * keyed by its position in the collection.
 *
 * @see StateData
 */
@Parcelize
class GarmentCollectionState(
  private val savedStates: SparseArrayCompat<StateData> = SparseArrayCompat()
): Parcelable {

  /**
   * Parcel layout is the entry count, then each StateData followed by its position key. create and
   * write must keep this same order.
   */
  companion object : Parceler<GarmentCollectionState> {
    override fun create(parcel: Parcel): GarmentCollectionState = with(parcel) {
      // The count read first also sets the initial capacity of the restored array.
      var index = readInt()
      val restoredData = SparseArrayCompat<StateData>(index)
      val classLoader = StateData::class.java.classLoader

      while (index > 0) {
        val parcelable = readParcelable<StateData>(classLoader)
        if (parcelable != null) {
          // The key comes after its StateData in the parcel, matching write, so it is read second.
          val id = readInt()
          restoredData.put(id, parcelable)
        }
        index--
      }

      GarmentCollectionState(restoredData)
    }

    override fun GarmentCollectionState.write(parcel: Parcel, flags: Int) = with(parcel) {
      writeInt(savedStates.size())

      for (index in 0 until savedStates.size()) {
        writeParcelable(savedStates.valueAt(index), 0)
        writeInt(savedStates.keyAt(index))
      }
    }

    /**
     * Keys are zero-based positions in iteration order, e.g. the third garment is stored under 2.
     */
    private fun Iterable<ExtendedGarment>.garmentStates() = SparseArrayCompat<StateData>().apply {
      this@garmentStates.forEachIndexed() { index, garment ->
        put(index, StateData(garment))
      }
    }
  }

  /** Creates the state from the given Garment collection. */
  constructor(garments: Iterable<ExtendedGarment>) : this(garments.garmentStates())

  /**
   * Returns null when no state was saved for that position.
   */
  operator fun get(idx: Int) = savedStates[idx]
}
