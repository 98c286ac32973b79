/*
 * Parcelable detail payload whose parcel code comes from @Parcelize; ctaButton defaults to an
 * empty string but may also hold null.
 */
package com.pelmebex.activities.inboxnotifications.domain.model

import android.os.Parcelable
import com.pelmebex.activities.salesforce.domain.SalesforceKeys
import kotlinx.parcelize.Parcelize

@Parcelize
data class InboxDetailData(
    val title: String,
    val imageUrl: String,
    val description: String,
    val ctaButton: String? = "",
    val salesForceKeys: SalesforceKeys
) : Parcelable
