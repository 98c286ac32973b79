/*
 * Singleton UrlRemoteVariable keyed "returns_instructions", whose value UrlResolverRepoImpl
 * fetches from RemoteConfigManager. Its Parcelable members write it to a Parcel as one int and
 * restore it as the same object.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * representation of remote url with the returns instructions
 */
object ReturnsInstructions : UrlRemoteVariable("returns_instructions") {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnsInstructions>
            = object :Parcelable.Creator<ReturnsInstructions>{
        override fun createFromParcel(parcel: Parcel): ReturnsInstructions {
            parcel.readInt()
            return ReturnsInstructions
        }

        override fun newArray(size: Int): Array<ReturnsInstructions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeInt returns Unit, so this expression body still matches the override.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
