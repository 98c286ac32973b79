/*
 * Parcelable destination that carries a URL, a request code and optional permissions. CREATOR
 * rebuilds it by reading the fields in the same order writeToParcel writes them.
 */
package com.pelmebex.core.navigator

import android.os.Parcel
import android.os.Parcelable

class CustomTabsDestination(
    val url: String,
    override val requestCode: Int = INVALID_REQUEST_CODE,
    override val requiredPermissions: Array<String>? = null,
) : TargetDestination() {
    override fun describeContents(): Int = 0

    /**
     * The write order (url, requestCode, permissions) must match the argument order used in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(requestCode)
        dest.writeStringArray(requiredPermissions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTabsDestination> = object : Parcelable.Creator<CustomTabsDestination> {
            // The url is always written as a non-null string. A null permissions array comes back
            // from createStringArray as null.
            override fun createFromParcel(parcel: Parcel): CustomTabsDestination = CustomTabsDestination(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArray(),
            )

            override fun newArray(size: Int): Array<CustomTabsDestination?> = arrayOfNulls(size)
        }
    }
}
