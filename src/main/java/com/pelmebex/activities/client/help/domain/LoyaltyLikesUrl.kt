/*
 * Parcelable singleton UrlRemoteVariable for "url_loyalty_get_likes".
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object LoyaltyLikesUrl : UrlRemoteVariable("url_loyalty_get_likes"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyLikesUrl> = object : Parcelable.Creator<LoyaltyLikesUrl> {
        override fun createFromParcel(parcel: Parcel): LoyaltyLikesUrl {
            // Reading the marker int keeps the parcel position in step with what writeToParcel
            // wrote, even though its value is ignored.
            parcel.readInt()
            return LoyaltyLikesUrl
        }

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyLikesUrl?>(size)
    }
}
