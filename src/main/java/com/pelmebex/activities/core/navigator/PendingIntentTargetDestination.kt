/*
 * A navigation destination that carries a PendingIntent and can be written to and restored from a
 * Parcel. The parent TargetDestination writes and reads its own state first and the PendingIntent
 * comes after it, so the private parcel constructor must read in the same order that writeToParcel
 * writes.
 */
package com.pelmebex.activities.core.navigator

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.pelmebex.activities.core.parcelable.KParcelable
import com.pelmebex.core.parcelable.readTypedObjectCompat
import com.pelmebex.core.parcelable.writeTypedObjectCompat

class PendingIntentTargetDestination : TargetDestination, KParcelable {

    val pendingIntent: PendingIntent

    constructor(pendingIntent: PendingIntent) : super() {
        this.pendingIntent = pendingIntent
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // writeToParcel only ever writes the non-null pendingIntent field, so a null here means
        // the parcel was not produced by it or was read out of order, and construction fails at
        // once.
        pendingIntent = requireNotNull(parcel.readTypedObjectCompat(PendingIntent.CREATOR)) {
            "This shouldn't be possible, we've written it before"
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeTypedObjectCompat(pendingIntent, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PendingIntentTargetDestination> {
            override fun createFromParcel(source: Parcel): PendingIntentTargetDestination {
                return PendingIntentTargetDestination(source)
            }

            override fun newArray(size: Int): Array<PendingIntentTargetDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
