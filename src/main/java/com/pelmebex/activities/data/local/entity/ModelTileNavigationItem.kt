/*
 * Carries a tile's id, label, optional analytics event and optional image through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must use the same order: id, label, a
 * presence int followed by the event's own fields, then image. The CREATOR field hands the Creator
 * to the platform under the name it looks up.
 */
package com.pelmebex.activities.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.domain.model.GaEvent

class ModelTileNavigationItem(
        val id: String,
        val label: String,
        val gaEvent: GaEvent?,
        val image: String?
) : Parcelable {

    override fun toString(): String {
        return "ModelTileNavigationItem(id='$id', label='$label', image=$image)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        
        // A null event writes only 0, and a present one writes 1 followed by its fields, so the
        // reader knows whether to call GaEvent.CREATOR.
        if (gaEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gaEvent.writeToParcel(out, flags)
        }

        out.writeString(image)
    }

    class Creator : Parcelable.Creator<ModelTileNavigationItem> {
        override fun createFromParcel(parcel: Parcel): ModelTileNavigationItem {
            // The !! throws if id or label is null, and writeToParcel always writes both from
            // non-null fields.
            val id = parcel.readString()!!
            val label = parcel.readString()!!

            // A leading int flag marks whether the nullable 'gaEvent' was written
            val gaEvent = when(parcel.readInt()) {
                0 -> null
                else -> GaEvent.CREATOR.createFromParcel(parcel)
            }

            // image is nullable, so it is read without !!.
            val image = parcel.readString()

            return ModelTileNavigationItem(id, label, gaEvent, image)
        }

        override fun newArray(size: Int): Array<ModelTileNavigationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelTileNavigationItem> = Creator()
    }
}
