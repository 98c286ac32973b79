package com.pelmebex.activities.core.parcelable

import android.os.Parcelable

/**
 * Parcelable without mandatory describeContents()
 */
interface KParcelable : Parcelable {
    /**
     * Always returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents() = 0
}
