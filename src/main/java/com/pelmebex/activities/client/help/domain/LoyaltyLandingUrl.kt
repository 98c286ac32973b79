/*
 * Singleton UrlRemoteVariable for "loyalty_landing", whose value UrlResolverRepoImpl looks up in
 * remote config. Parcelling writes one int and returns this object on the way back.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object LoyaltyLandingUrl : UrlRemoteVariable("loyalty_landing") {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyLandingUrl>
            = object :Parcelable.Creator<LoyaltyLandingUrl>{
        override fun createFromParcel(parcel: Parcel): LoyaltyLandingUrl {
            parcel.readInt()
            return LoyaltyLandingUrl
        }

        override fun newArray(size: Int): Array<LoyaltyLandingUrl?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
