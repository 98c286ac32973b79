package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * representation of specific url to access members help on the web page, which url is based on url_domain
 * + it's language parameter
 * must add domain and language parameters before using
 */
object LoyaltyHelpUrl : UrlRemoteVariable("url_loyalty_help") {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyHelpUrl>
            = object :Parcelable.Creator<LoyaltyHelpUrl>{
        override fun createFromParcel(parcel: Parcel): LoyaltyHelpUrl {
            // Reads back the marker int from writeToParcel; if the written value or count ever
            // changes, this read must change with it.
            parcel.readInt()
            return LoyaltyHelpUrl
        }

        override fun newArray(size: Int): Array<LoyaltyHelpUrl?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
