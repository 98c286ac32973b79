/*
 * Subscribes an email to the newsletter, then syncs local customer state. Country, language and
 * campaign come from settings, and the shop comes from the selected brand. After the service call
 * returns, logged-in users get their customer data refreshed and the contactability flag is set.
 * Every outcome except cancellation comes back as a Result.
 */
package com.pelmebex.activities.client.newslettersubscription.domain

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.shopId
import java.util.concurrent.CancellationException
import javax.inject.Inject

class NewsletterSubscriptionUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val preferencesHelper: PreferencesHelper,
    private val newsletterSubscriptionService: NewsletterSubscriptionService,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase,
    private val userRepository: UserRepository
) {

    /**
     * Omitting origin sends the banner origin, whose value is MODAL.
     */
    suspend operator fun invoke(
        email: String,
        origin: NewsletterSubscriptionOrigin = NewsletterSubscriptionOrigin.CUSTOMER_ACQUISITION_BANNER
    ): Result<Unit> {
        return try {

            val settings = settingsRepository.get()
            val countryId = settings.id.countryId
            val languageIsoCode = settings.language.isoCode
            val shopId = preferencesHelper.selectedBrand.shopId
            val campaignId = settings.campaign
            // This call runs first: if it throws, neither the refresh nor the contactability
            // update happens.
            newsletterSubscriptionService.subscribe(
                email = email,
                countryId = countryId,
                languageIsoCode = languageIsoCode,
                shopId = shopId,
                origin = origin,
                campaignId = campaignId
            )

            // Refresh customer data if logged in.
            val snapshotUser = userRepository.getSnapshotUser()
            if (snapshotUser.isLogged) {
                refreshCustomerDataUseCase()
            }

            // Update local flag manually to true.
            userRepository.updateContactability(true)

            // Reached only when every step succeeds; an exception from the refresh or the flag
            // update also becomes a failure, even though subscribe already returned.
            Result.success(Unit)
        } catch (throwable: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a failed
            // Result; this catch must stay before the Throwable catch.
            throw throwable
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
