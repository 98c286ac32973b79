package com.pelmebex.activities.customer.domain.usecase

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.datastore.domain.User
import javax.inject.Inject
import timber.log.Timber

/**
 * Refreshes the customer data and updates Salesforce and tracking params with it
 */
class RefreshCustomerDataUseCase @Inject constructor(
    private val salesforceHelper: SalesforceHelper,
    private val mangoTracker: MangoTracker,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(externalDetails: Boolean = true): Result<User> {
        // Salesforce and tracking are touched only on success; a failure is logged and returned
        // unchanged to the caller.
        return userRepository.refreshUserData(externalDetails)
            .onSuccess { user ->

                // Update Salesforce params and set the user's external id as contact key
                salesforceHelper.updateParams()
                // The same value is used for the Salesforce contact key and the tracked user id,
                // so both stay aligned.
                salesforceHelper.setContactKey(user.externalIdOrEmpty)

                // Update the tracked user id, falling back to an empty string
                mangoTracker.setEventParams(EventDefaultParam.UserId(user.externalIdOrEmpty))

                mangoTracker.setEventParams(EventDefaultParam.NewsletterSubscriber(user.contactable))
            }
            .onFailure { e: Throwable ->
                Timber.d(e, "Error rereshingUserData")
            }
    }
}
