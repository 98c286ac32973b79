/*
 * Carries one flag, whether registration is offered, for a destination that needs a logged-in
 * user. It travels through a Parcel as an int, 1 for true and 0 for false.
 */
package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable

import com.pelmebex.activities.core.parcelable.KParcelable

class LoginRequest(val withRegisterEnable: Boolean) : KParcelable {

    /**
     * Any nonzero int reads as true, so a value of 1 written by writeToParcel restores
     * withRegisterEnable = true.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (withRegisterEnable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = object : Parcelable.Creator<LoginRequest> {
            override fun createFromParcel(source: Parcel): LoginRequest {
                return LoginRequest(source)
            }

            override fun newArray(size: Int): Array<LoginRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
