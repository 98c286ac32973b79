/*
 * Singleton UrlRemoteVariable keyed "specific_terms_and_conditions_url". Resolving it passes that
 * key to RemoteConfigManager, and parcelling stores one int and returns the singleton on read.
 */
package com.pelmebex.activities.client.help.domain

import android.os.Parcel
import android.os.Parcelable

object TermsAndConditionsUrl : UrlRemoteVariable("specific_terms_and_conditions_url") {
    @JvmField
    val CREATOR: Parcelable.Creator<TermsAndConditionsUrl>
            = object :Parcelable.Creator<TermsAndConditionsUrl>{
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsUrl {
            parcel.readInt()
            return TermsAndConditionsUrl
        }

        // Builds an empty nullable array of the requested size, as Parcelable arrays require.
        override fun newArray(size: Int): Array<TermsAndConditionsUrl?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}
