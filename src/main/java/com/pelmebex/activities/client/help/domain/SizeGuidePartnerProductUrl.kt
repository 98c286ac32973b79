/*
 * Parcelable singleton UrlRemoteVariable for "size_guide_partner_product_url".
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object SizeGuidePartnerProductUrl : UrlRemoteVariable("size_guide_partner_product_url"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<SizeGuidePartnerProductUrl> = object : Parcelable.Creator<SizeGuidePartnerProductUrl> {
        override fun createFromParcel(parcel: Parcel): SizeGuidePartnerProductUrl {
            parcel.readInt()
            // Returns the existing object instead of building a new one, so there is still only
            // one instance after parceling.
            return SizeGuidePartnerProductUrl
        }

        override fun newArray(size: Int) = arrayOfNulls<SizeGuidePartnerProductUrl?>(size)
    }
}
