/*
 * Locator that finds a running trace by its name; it parcels only the name, and
 * DefaultPerformanceTracer resolves it by looking that name up.
 */
package com.pelmebex.activities.core.debug

import android.os.Parcel
import android.os.Parcelable

internal class NameBasedLocator(val name: String) : TraceLocator {

    /**
     * A null name in the parcel throws rather than creating a locator.
     */
    constructor(parcel: Parcel) : this(requireNotNull(parcel.readString()))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NameBasedLocator> {
            override fun createFromParcel(source: Parcel): NameBasedLocator = NameBasedLocator(source)

            override fun newArray(size: Int): Array<NameBasedLocator?> = arrayOfNulls(size)
        }
    }
}
