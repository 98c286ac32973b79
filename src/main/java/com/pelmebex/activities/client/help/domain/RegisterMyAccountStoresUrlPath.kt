/*
 * Singleton UrlConstant holding a path that begins with "/" rather than a full address.
 * UrlResolverRepoImpl returns it unchanged, so the resolved value carries no scheme or host.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object RegisterMyAccountStoresUrlPath : UrlConstant("/tiendas/tiendas.php"){
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterMyAccountStoresUrlPath>
            = object :Parcelable.Creator<RegisterMyAccountStoresUrlPath>{
        override fun createFromParcel(parcel: Parcel): RegisterMyAccountStoresUrlPath {
            // Skips the marker int written by writeToParcel and returns the singleton, so equality
            // checks on the unparcelled value still hold.
            parcel.readInt()
            return RegisterMyAccountStoresUrlPath
        }

        override fun newArray(size: Int): Array<RegisterMyAccountStoresUrlPath?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
