/*
 * Carries a subscription result read from JSON by Jackson and passes it between Android components
 * as a Parcelable. writeToParcel writes all nine fields in declaration order, with booleans as 1
 * or 0. Creator.createFromParcel reads them back in that same order, so both lists must change
 * together.
 */
package com.pelmebex.activities.client.account.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class SubscribeResponse(
    @JsonProperty("isSuccess") val isSuccess: Boolean = false,
    @JsonProperty("iconIOS") val iconIOS: String? = null,
    @JsonProperty("iconAndroid") val iconAndroid: String? = null,
    @JsonProperty("subscribeTitle") val subscribeTitle: String,
    @JsonProperty("subscribeSubtitle") val subscribeSubtitle: String?,
    @JsonProperty("urlImage") val urlImage: String,
    @JsonProperty("mailSuccess") val isMailSuccess: Boolean = false,
    @JsonProperty("existingUser") val isExistingUser: Boolean = false,
    @JsonProperty("customerId") val customerId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SubscribeResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribeResponse {
            // The !! on title, image URL and customer id throws if a null was written there, while
            // the other strings may be null.
            return SubscribeResponse(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscribeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any nonzero int reads back as true, so 1 and 0 carry each boolean both ways.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(iconIOS)
        parcel.writeString(iconAndroid)
        parcel.writeString(subscribeTitle)
        parcel.writeString(subscribeSubtitle)
        parcel.writeString(urlImage)
        parcel.writeInt(if (isMailSuccess) 1 else 0)
        parcel.writeInt(if (isExistingUser) 1 else 0)
        parcel.writeString(customerId)
    }
}
