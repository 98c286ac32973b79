/*
 * Parcelable image entry: a source URL plus an optional list of clothing references, written to
 * and read from a Parcel by hand.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.core.domain.model.garment.ClothingRef

data class ImageItem(
        val src: String,
        val references: List<ClothingRef>?
): Parcelable {
    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<ImageItem> = ImageItem.Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: android.os.Parcel, flags: Int) {
        destination.writeString(this.src)
        // Parcel layout: the src string, then a flag int (0 for a null list, 1 for a present one),
        // then the list size and each ClothingRef in order.
        if (this.references == null) {
            destination.writeInt(0)
        } else {
            destination.writeInt(1)
            destination.writeInt(references.size)
            for (next in references) {
                next.writeToParcel(destination, flags)
            }
        }
    }

    class Creator : android.os.Parcelable.Creator<ImageItem> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so a change to one side
         * must be matched here or every later read shifts out of place.
         */
        override fun createFromParcel(source: android.os.Parcel): ImageItem {
            // Throws if the parcel holds a null string for src.
            val __src = source.readString()!!
            val __references: List<ClothingRef>?
            if (source.readInt() == 0) {
                __references = null
            } else {
                val size = source.readInt()
                val mutableListCollection = ArrayList<ClothingRef>(size)
                for (i in 0 until size) {
                    mutableListCollection.add(ClothingRef.CREATOR.createFromParcel(source))
                }

                __references = mutableListCollection
            }
            return ImageItem(__src, __references)
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageItem>(size)
    }
}
