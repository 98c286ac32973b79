/*
 * Parcelable singleton UrlRemoteVariable for "shipping_and_refunds_modal_url".
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object ShippingAndRefundsUrl : UrlRemoteVariable("shipping_and_refunds_modal_url"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<ShippingAndRefundsUrl> = object : Parcelable.Creator<ShippingAndRefundsUrl> {
        override fun createFromParcel(parcel: Parcel): ShippingAndRefundsUrl {
            parcel.readInt()
            return ShippingAndRefundsUrl
        }

        // Array elements start as null; the caller fills them when unparceling a list of these.
        override fun newArray(size: Int) = arrayOfNulls<ShippingAndRefundsUrl?>(size)
    }
}
