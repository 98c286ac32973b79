/*
 * Wraps a destination URL and reparses it on every property access to read query parameters. The
 * parcel holds only the URL string, so a restored instance derives everything from it again.
 */
package com.pelmebex.activities.salesforce.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SalesforceKeys(val destinationUrl: String) : Parcelable {

    private val uri: Uri
        get() = Uri.parse(destinationUrl)

    /**
     * A missing utm_source gives the literal empty_source, and a missing utm_campaign gives
     * VALUE_EMPTY_CAMPAIGN. When campaign is absent, it stays null.
     */
    val utmSource: String
        get() = uri.getQueryParameter(PARAM_UTM_SOURCE) ?: "empty_source"

    val utmCampaign: String
        get() = uri.getQueryParameter(PARAM_UTM_CAMPAIGN) ?: VALUE_EMPTY_CAMPAIGN

    val campaign: String?
        get() = uri.getQueryParameter(PARAM_CAMPAIGN)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destinationUrl)
    }

    class Creator : Parcelable.Creator<SalesforceKeys> {
        override fun createFromParcel(parcel: Parcel) = SalesforceKeys(parcel.readString()!!)
        override fun newArray(size: Int): Array<SalesforceKeys?> = arrayOfNulls(size)
    }

    companion object {
        private const val PARAM_UTM_SOURCE = "utm_source"
        private const val PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val PARAM_CAMPAIGN = "campaign"

        @JvmField
        val CREATOR: Parcelable.Creator<SalesforceKeys> = Creator()
    }
}
