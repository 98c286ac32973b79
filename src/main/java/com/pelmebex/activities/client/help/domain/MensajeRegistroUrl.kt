/*
 * Singleton UrlConstant whose value "mensajeRegistro" is returned as-is by UrlResolverRepoImpl,
 * because constants skip RemoteConfigManager entirely.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object MensajeRegistroUrl : UrlConstant("mensajeRegistro") {
    @JvmField
    val CREATOR: Parcelable.Creator<MensajeRegistroUrl>
            = object :Parcelable.Creator<MensajeRegistroUrl>{
        override fun createFromParcel(parcel: Parcel): MensajeRegistroUrl {
            // Reads the one int from writeToParcel before returning the shared instance, so later
            // reads from the same parcel stay aligned.
            parcel.readInt()
            return MensajeRegistroUrl
        }

        override fun newArray(size: Int): Array<MensajeRegistroUrl?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
