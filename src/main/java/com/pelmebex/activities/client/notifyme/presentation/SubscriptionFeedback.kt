/*
 * Lets a subscription feedback message cross a Parcel by writing the logged-in flag as an int and
 * then the email. CREATOR reads them back in that same order.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionFeedback(
    override val isUserLoggedIn: Boolean,
    override val email: String
) : FeedbackMessage() {

    companion object CREATOR : Parcelable.Creator<SubscriptionFeedback> {
        override fun createFromParcel(parcel: Parcel): SubscriptionFeedback {
            // Any non-zero int reads as logged in. A null email string makes the `!!` throw.
            return SubscriptionFeedback(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionFeedback?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isUserLoggedIn) 1 else 0)
        out.writeString(email)
    }
}
