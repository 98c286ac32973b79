/*
 * Singleton UrlConstant whose single string holds two paths separated by a comma.
 * UrlResolverRepoImpl returns the whole string unsplit, so the comma is still in the resolved
 * value.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object MyAccountUrlPathsList : UrlConstant("mobile/micuenta,micuenta.faces"){
    @JvmField
    val CREATOR: Parcelable.Creator<MyAccountUrlPathsList>
            = object :Parcelable.Creator<MyAccountUrlPathsList>{
        override fun createFromParcel(parcel: Parcel): MyAccountUrlPathsList {
            parcel.readInt()
            return MyAccountUrlPathsList
        }

        override fun newArray(size: Int): Array<MyAccountUrlPathsList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one marker int, which createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

}
