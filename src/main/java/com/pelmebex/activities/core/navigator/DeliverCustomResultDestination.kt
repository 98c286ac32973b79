/*
 * A TargetDestination that also carries an arbitrary Parcelable payload across parceling.
 * writeToParcel writes the superclass state first and then the payload, and the Parcel constructor
 * reads them back in that same order.
 */
package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable

class DeliverCustomResultDestination : TargetDestination {
    val customPayload: Parcelable

    constructor(payload: Parcelable) : super() {
        customPayload = payload
    }

    constructor(parcel: Parcel) : super(parcel) {
        // requireNotNull throws IllegalArgumentException if the payload read from the parcel is
        // null.
        customPayload = requireNotNull(parcel.readParcelable(DeliverCustomResultDestination::class.java.classLoader))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The payload must stay after the superclass fields, because the Parcel constructor reads
        // it only after super(parcel) has run.
        dest.writeParcelable(customPayload, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliverCustomResultDestination> =
            object : Parcelable.Creator<DeliverCustomResultDestination> {
                override fun newArray(size: Int): Array<DeliverCustomResultDestination?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): DeliverCustomResultDestination {
                    return DeliverCustomResultDestination(source)
                }
            }
    }

}
