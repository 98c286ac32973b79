/*
 * Decides where tapping an inbox message should lead by reading its custom keys through
 * SalesforceHelper. Missing destination keys give NoDestination, and a complete title, description
 * and image give an in-app detail screen. Otherwise the destination URL chooses between the store
 * listing and a deep link. Callers branch on the sealed Results.
 */
package com.pelmebex.activities.inbox.domain.usecase

import com.pelmebex.activities.inbox.domain.model.InboxDetailData
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import javax.inject.Inject

class CheckSalesforceInboxItemUseCase @Inject constructor() {

    operator fun invoke(inboxItem: InboxMessageModel): Results {
        // An absent destination returns before the detail is extracted, so a message that has only
        // detail keys still yields NoDestination.
        val salesForceKeys = SalesforceHelper.extractDestinationInboxUrl(inboxItem.customKeys) ?: return Results.NoDestination
        val salesforceInboxDetail = SalesforceHelper.extractInboxDetail(inboxItem.customKeys)
        // All three fields must be non-empty: for example, an empty image with a valid title and
        // description falls through to the URL check.
        return if (!salesforceInboxDetail.titleInbox.isNullOrEmpty() &&
            !salesforceInboxDetail.descriptionInbox.isNullOrEmpty() &&
            !salesforceInboxDetail.imageInbox.isNullOrEmpty()
        ) {
            Results.InboxDetailDestination(
                InboxDetailData(
                    title = salesforceInboxDetail.titleInbox,
                    imageUrl = salesforceInboxDetail.imageInbox,
                    description = salesforceInboxDetail.descriptionInbox,
                    ctaButton = salesforceInboxDetail.ctaButtonInbox,
                    salesForceKeys = salesForceKeys
                )
            )
        } else {
            // A destination pointing at the app's own package opens the store listing
            if (salesForceKeys.destinationUrl
                .contains("com.renrivex.mango.activities")
            ) {
                Results.PlayStoreDestination
            } else {
                Results.DeepLinkDestination(salesForceKeys.destinationUrl)
            }
        }
    }

    sealed class Results {

        data object PlayStoreDestination : Results()

        data class DeepLinkDestination(val destinationUrl: String) : Results()

        data class InboxDetailDestination(val inboxItemDetail: InboxDetailData) : Results()

        data object NoDestination : Results()
    }
}
