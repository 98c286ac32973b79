/*
 * Parcelable deep-link target made of a graph destination id, its arguments and an optional
 * LoginRequest. The parcel layout is actionId, then the bundle, then a 0/1 presence flag; when the
 * flag is 1, the LoginRequest's fields follow. createFromParcel reads them back in that same
 * order.
 */
package com.pelmebex.core.navigator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

class JetpackDeeplinkDestination(
    @IdRes override val actionId: Int,
    override val arguments: Bundle,
    override val loginRequest: LoginRequest? = null
) : TargetDestination(), NavDirections {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionId)
        dest.writeBundle(arguments)

        val loginRequest = this.loginRequest
        // LoginRequest writes only one int. Without this flag, the reader could not tell whether
        // that int belongs to a request at all.
        if (loginRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loginRequest.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JetpackDeeplinkDestination> = object : Parcelable.Creator<JetpackDeeplinkDestination> {
            // Arguments may be an empty bundle but not null, because the !! throws if readBundle
            // returns null.
            override fun createFromParcel(parcel: Parcel): JetpackDeeplinkDestination = JetpackDeeplinkDestination(
                actionId = parcel.readInt(),
                arguments = parcel.readBundle(JetpackDeeplinkDestination::class.java.classLoader)!!,
                loginRequest = if (parcel.readInt() == 0) null else LoginRequest.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<JetpackDeeplinkDestination?> = arrayOfNulls(size)
        }
    }
}
