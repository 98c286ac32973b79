package com.pelmebex.core.navigator

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * A destination reached by sending a [PendingIntent], e.g. one built by another app or a
 * notification.
 */
class PendingIntentTargetDestination(
    val pendingIntent: PendingIntent
) : TargetDestination() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentTargetDestination> =
            object : Parcelable.Creator<PendingIntentTargetDestination> {
                override fun createFromParcel(parcel: Parcel): PendingIntentTargetDestination =
                    PendingIntentTargetDestination(
                        requireNotNull(PendingIntent.readPendingIntentOrNullFromParcel(parcel)) {
                            "A written PendingIntentTargetDestination always holds its intent"
                        }
                    )

                override fun newArray(size: Int): Array<PendingIntentTargetDestination?> = arrayOfNulls(size)
            }
    }
}
