/*
 * Parcelable singleton UrlRemoteVariable for "url_promotion_conditions".
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object PromoConditionsUrl : UrlRemoteVariable("url_promotion_conditions"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<PromoConditionsUrl> = object : Parcelable.Creator<PromoConditionsUrl> {
        override fun createFromParcel(parcel: Parcel): PromoConditionsUrl {
            // The marker int is discarded, and unparceling always yields this object, so code can
            // compare instances with ===.
            parcel.readInt()
            return PromoConditionsUrl
        }

        override fun newArray(size: Int) = arrayOfNulls<PromoConditionsUrl?>(size)
    }
}
