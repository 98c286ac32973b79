/*
 * Locator for the inactive trace, parcelled as a single marker string so it reads back as the same
 * singleton.
 */
package com.pelmebex.activities.core.debug

import android.os.Parcel
import android.os.Parcelable

object InactiveTraceLocator : TraceLocator {
    private const val SafeCheckKey = "mango.inactive-locator"

    @JvmField
    val CREATOR = object : Parcelable.Creator<InactiveTraceLocator> {
        override fun createFromParcel(source: Parcel): InactiveTraceLocator {
            // Any other string means the parcel holds something else, so reading fails instead of
            // returning a wrong locator.
            return if (source.readString() == SafeCheckKey) {
                InactiveTraceLocator
            } else {
                error("Unexpected parcel value for Inactive Trace locator")
            }
        }

        override fun newArray(size: Int): Array<InactiveTraceLocator?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SafeCheckKey)
    }
}
