/*
 * Wraps one Int resource id naming a destination as a Parcelable; the companion builds the loyalty
 * and inbox ones.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.R

class MoreOptsDestinations(val id: Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreOptsDestinations> = Creator()

        fun toLoyalty(): MoreOptsDestinations = MoreOptsDestinations(R.id.loyalty_destination)
        fun toInbox(): MoreOptsDestinations = MoreOptsDestinations(R.id.inbox_destination)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
    }

    class Creator: Parcelable.Creator<MoreOptsDestinations> {
        /**
         * Reads back the single Int that writeToParcel wrote, so any new field must be written and
         * read in the same order.
         */
        override fun createFromParcel(parcel: Parcel): MoreOptsDestinations {
            return MoreOptsDestinations(parcel.readInt())
        }

        override fun newArray(size: Int): Array<MoreOptsDestinations?> {
            return arrayOfNulls(size)
        }
    }
}
