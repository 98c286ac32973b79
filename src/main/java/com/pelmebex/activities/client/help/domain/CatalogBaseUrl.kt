/*
 * Singleton that wraps a fixed catalog URL and is Parcelable. writeToParcel stores only a marker
 * int 1. createFromParcel consumes that int and returns this same object, so identity survives
 * parceling.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object CatalogBaseUrl : UrlConstant("https://static.shop.example/shopapp/seccion_app.php"), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    @JvmField
    val CREATOR: Parcelable.Creator<CatalogBaseUrl> = object : Parcelable.Creator<CatalogBaseUrl> {
        override fun createFromParcel(parcel: Parcel): CatalogBaseUrl {
            parcel.readInt()
            return CatalogBaseUrl
        }

        override fun newArray(size: Int) = arrayOfNulls<CatalogBaseUrl?>(size)
    }
}
