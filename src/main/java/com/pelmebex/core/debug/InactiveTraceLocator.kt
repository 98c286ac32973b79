/*
 * Singleton locator for the inactive trace. It parcels as a single int and unparcels back to the
 * same object, so identity checks on it keep working across Intents.
 */
package com.pelmebex.core.debug

import android.os.Parcel
import android.os.Parcelable

object InactiveTraceLocator: TraceLocator {
    private const val SafeCheckKey = "mango.inactive-locator"

    override fun toString(): String =
            "InactiveLocator"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // simple safety
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InactiveTraceLocator> = Creator()

    class Creator: Parcelable.Creator<InactiveTraceLocator> {
        // The int is read only to consume what writeToParcel wrote; its value is ignored.
        override fun createFromParcel(parcel: Parcel): InactiveTraceLocator {
            parcel.readInt() // simple safety
            return InactiveTraceLocator
        }

        override fun newArray(size: Int): Array<InactiveTraceLocator?> {
            return arrayOfNulls(size)
        }
    }
}
