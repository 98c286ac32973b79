/*
 * Decides where tapping an inbox item should lead by reading its Salesforce custom keys through
 * SalesforceHelper. Detail keys are checked first, then the destination URL, so an item that has
 * both opens the detail screen, and that screen still carries the destination keys. The outcome is
 * wrapped in a Result: errors become failures and coroutine cancellation is rethrown.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase

import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.salesforce.domain.SalesforceKeys
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CheckSalesforceInboxItemUseCase
@Inject
constructor(
    private val salesforceHelper: SalesforceHelper
) {

    // Closed set of outcomes; callers can match on it exhaustively.
    sealed class Results {
        data class DeepLinkDestination(val destinationUrl: String) : Results()
        data class InboxDetailDestination(val inboxItemDetail: InboxDetailData) : Results()
        object NoDestination : Results()
        data class PlayStoreDestination(val destinationUrl: String) : Results()
    }

    suspend operator fun invoke(inboxItem: InboxItem): Result<Results> = try {
        // Missing destination keys fall back to an empty SalesforceKeys, so the detail branch
        // always receives a non-null salesForceKeys.
        val destinationCustomKeys = SalesforceHelper.extractDestinationInboxUrl(inboxItem.customKeys) ?: SalesforceKeys("")
        val detailCustomKeys = SalesforceHelper.extractInboxDetail(inboxItem.customKeys)
        val results: Results = when {
            // All three fields must be non-empty; with title and description set but an empty
            // image, the item falls through to the URL check. The CTA button is not required.
            !detailCustomKeys.titleInbox.isNullOrEmpty() &&
                !detailCustomKeys.descriptionInbox.isNullOrEmpty() &&
                !detailCustomKeys.imageInbox.isNullOrEmpty() -> {
                val inboxItemDetail = InboxDetailData(
                    title = detailCustomKeys.titleInbox,
                    imageUrl = detailCustomKeys.imageInbox,
                    description = detailCustomKeys.descriptionInbox,
                    ctaButton = detailCustomKeys.ctaButtonInbox,
                    salesForceKeys = destinationCustomKeys
                )
                Results.InboxDetailDestination(inboxItemDetail)
            }
            // Reached only when the detail keys are incomplete.
            !destinationCustomKeys.destinationUrl.isNullOrEmpty() -> {
                val destinationUrl = destinationCustomKeys.destinationUrl
                // URLs pointing at the app's own store listing open the Play Store
                if (destinationUrl.contains("com.example.app")) {
                    Results.PlayStoreDestination(destinationUrl)
                } else {
                    Results.DeepLinkDestination(destinationUrl)
                }
            }
            else -> Results.NoDestination
        }
        Result.success(results)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
