/*
 * Parcelable holder for a user's loyalty header data; every field defaults to empty or zero.
 */
package com.pelmebex.activities.client.moreoptions.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LoyaltyClubData(
    val userName: String = "",
    val emailContactId: String = "",
    val barcodeUrl: String = "",
    val likes: Int = 0
) : Parcelable
