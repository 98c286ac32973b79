/*
 * Wraps a list of ClothingRef values so it can be passed through an Android Parcel, with factory
 * methods that build it from Id values, garment previews or extended garments. writeToParcel
 * writes the count and then each reference in list order. Creator reads the count and decodes that
 * many references with ClothingRef.CREATOR, so both sides must keep the same layout and order.
 */
package com.pelmebex.activities.detail.presentation.view

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.product.domain.model.Id
import kotlin.jvm.JvmStatic

data class ClothingReferences(
  val clothingRefs: List<ClothingRef>
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      // The size goes first so createFromParcel knows how many references follow; an empty list
      // writes only 0.
      writeInt(clothingRefs.size)
      clothingRefs.forEach { it.writeToParcel(out, flags) }
    }
  }

  class Creator : Parcelable.Creator<ClothingReferences> {
    override fun createFromParcel(parcel: Parcel): ClothingReferences {
      return ClothingReferences(
        (0 until parcel.readInt()).map {
          ClothingRef.CREATOR.createFromParcel(parcel)
        }
      )
    }

    override fun newArray(size: Int): Array<ClothingReferences?> {
      return kotlin.arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ClothingReferences> = Creator()

    @JvmStatic fun fromSimpleItem(basicIds: List<Id>): ClothingReferences {
      return ClothingReferences(
          basicIds.map { ClothingRef(it.productId, it.colorId, lookId = it.lookId) }
      )
    }

    @JvmStatic fun fromPreviews(garments: List<GarmentPreview>): ClothingReferences {
      return ClothingReferences(
          garments.map { it.clothingRef }
      )
    }

    @JvmStatic fun fromGarments(garments: List<ExtendedGarment>): ClothingReferences {
      return ClothingReferences(
          garments.map { it.clothingRef }
      )
    }

    fun fromSingleItem(reference: Id): ClothingReferences {
      return ClothingReferences(
          listOf(
              ClothingRef(reference.productId, reference.colorId, lookId = reference.lookId)
          )
      )
    }
  }
}
