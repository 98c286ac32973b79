package com.pelmebex.activities.inbox.domain.model

import android.os.Parcelable
import com.pelmebex.activities.salesforce.domain.SalesforceKeys
import kotlinx.parcelize.Parcelize

/**
 * Parcelable inbox detail payload that CheckSalesforceInboxItemUseCase fills from Salesforce
 * custom keys when title, image and description are present.
 */
@Parcelize
data class InboxDetailData(
    val title: String,
    val imageUrl: String,
    val description: String,
    val ctaButton: String? = "",
    val salesForceKeys: SalesforceKeys
) : Parcelable
