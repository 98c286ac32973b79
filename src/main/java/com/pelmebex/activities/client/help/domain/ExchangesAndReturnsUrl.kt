/*
 * Singleton UrlConstant holding a fixed web address with a {1} placeholder. UrlResolverRepoImpl
 * returns it unchanged, so the placeholder is still present in the resolved string.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * representation of link for exchanges and returns page +language parameter must add before using
 */
object ExchangesAndReturnsUrl : UrlConstant("https://shop.example/{1}/help/2882.html"){
    @JvmField
    val CREATOR: Parcelable.Creator<ExchangesAndReturnsUrl>
            = object :Parcelable.Creator<ExchangesAndReturnsUrl>{
        // Consumes the one int written by writeToParcel and returns the same object, so its
        // identity survives parcelling.
        override fun createFromParcel(parcel: Parcel): ExchangesAndReturnsUrl {
            parcel.readInt()
            return ExchangesAndReturnsUrl
        }

        override fun newArray(size: Int): Array<ExchangesAndReturnsUrl?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
