/*
 * Loads the newsletter configuration after first refreshing the customer data, and passes the
 * repository's Result back unchanged.
 */
package com.pelmebex.activities.client.subscriptions.domain.usecases

import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo
import com.pelmebex.activities.client.subscriptions.domain.model.NewsletterConfiguration
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import javax.inject.Inject

/**
 * Use case to get the newsletter configuration
 */
class GetSubscriptionConfigUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepo,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase
) {

    /**
     * Get the newsletter configuration
     * @return The newsletter configuration
     */
    suspend operator fun invoke(): Result<NewsletterConfiguration> {
        // This suspend call finishes before the configuration is fetched. Its return value is
        // ignored, so the fetch runs whatever it returns.
        refreshCustomerDataUseCase()
        return subscriptionRepo.getNewsletterConfig()
    }

}
