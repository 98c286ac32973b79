/*
 * Singleton UrlRemoteVariable for "country_flag_url" that is Parcelable. It writes a single int,
 * which createFromParcel reads back before returning this same object.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object CountryFlagUrl : UrlRemoteVariable("country_flag_url"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<CountryFlagUrl> = object : Parcelable.Creator<CountryFlagUrl> {
        override fun createFromParcel(parcel: Parcel): CountryFlagUrl {
            parcel.readInt()
            return CountryFlagUrl
        }

        override fun newArray(size: Int) = arrayOfNulls<CountryFlagUrl?>(size)
    }
}
