/*
 * Runs a customer data refresh on the work dispatcher, then updates the Salesforce parameters and
 * sets the newsletter-subscriber analytics parameter from the stored contactable flag.
 */
package com.pelmebex.activities.customer.domain

import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.client.preferences.UserSecuredData
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RefreshCustomerDataUseCase @Inject constructor(private val appThreadingModel: AppThreadingModel,
                                                     private val customerRepository: CustomerRepository,
                                                     private val salesforceHelper: SalesforceHelper,
                                                     private val mangoTracker: MangoTracker,
                                                     private val userSecuredData: UserSecuredData) {

    suspend operator fun invoke() {
        withContext(appThreadingModel.workDispatcher) {
            // Any exception from these steps is caught and dropped, so a failed step skips the
            // steps after it and never reaches the caller.
            runCatching {
                customerRepository.refreshCustomerData()
                salesforceHelper.updateParams()
                // Reads contactable only after the refresh and the Salesforce update have returned
                // without throwing.
                mangoTracker.setEventParams(EventDefaultParam.NewsletterSubscriber(userSecuredData.readonlyData.contactable))
            }
        }
    }
}
