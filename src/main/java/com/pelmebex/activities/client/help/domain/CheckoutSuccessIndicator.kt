/*
 * Singleton UrlRemoteVariable keyed "checkout_success" and made Parcelable. UrlResolverRepoImpl
 * gets its value through RemoteConfigManager.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * representation of url that indicate success results after customer paid the order
 */
object CheckoutSuccessIndicator : UrlRemoteVariable("checkout_success") {
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutSuccessIndicator>
            = object :Parcelable.Creator<CheckoutSuccessIndicator>{
        override fun createFromParcel(parcel: Parcel): CheckoutSuccessIndicator {
            // Reads back the single int written by writeToParcel so the parcel position stays in
            // step, then returns the singleton itself.
            parcel.readInt()
            return CheckoutSuccessIndicator
        }

        override fun newArray(size: Int): Array<CheckoutSuccessIndicator?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
