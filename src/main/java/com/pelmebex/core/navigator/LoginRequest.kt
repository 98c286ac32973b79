/*
 * Parcelable wrapper for one boolean, written as a single int, 1 or 0. The destinations embed it
 * inline after their own presence flag.
 */
package com.pelmebex.core.navigator

import android.os.Parcel
import android.os.Parcelable

class LoginRequest(val withRegisterEnable: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withRegisterEnable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = object : Parcelable.Creator<LoginRequest> {
            // Any non-zero int reads as true, so the 1 written above round-trips to true.
            override fun createFromParcel(parcel: Parcel): LoginRequest = LoginRequest(
                withRegisterEnable = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<LoginRequest?> = arrayOfNulls(size)
        }
    }
}
