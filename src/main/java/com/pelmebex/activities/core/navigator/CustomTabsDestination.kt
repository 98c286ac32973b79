/*
 * Parcelable navigation destination holding a URL, alongside the request code and permissions
 * handled by TargetDestination.
 */
package com.pelmebex.activities.core.navigator

import android.os.Parcel
import android.os.Parcelable

/**
 * Navigation Destination that carries the URL to open.
 */
class CustomTabsDestination : TargetDestination {

    constructor(
        url: String,
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
        requiredPermissions: Array<String>? = null
    ) : super(requestCode, requiredPermissions) {
        this.url = url
    }

    //region Parcelable logic

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, so url is never null after unparcelling.
        url = parcel.readString().orEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the superclass fields, matching the order in which the parcel constructor
        // reads them back.
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomTabsDestination> = object : Parcelable.Creator<CustomTabsDestination> {

            override fun createFromParcel(source: Parcel): CustomTabsDestination = CustomTabsDestination(source)

            override fun newArray(size: Int): Array<CustomTabsDestination?> = arrayOfNulls(size)
        }
    }

    //endregion

    //region Public members

    val url: String

    //endregion

}
