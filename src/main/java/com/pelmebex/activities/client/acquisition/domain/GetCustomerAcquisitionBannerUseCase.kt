/*
 * Decides which acquisition banner, if any, to show. On the work dispatcher it reads the user
 * snapshot and settings, picks a variant from loyalty, login and contactability, then gates it on
 * repository state. It only reads the repository and never changes its counters or flags.
 */
package com.pelmebex.activities.client.acquisition.domain

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GetCustomerAcquisitionBannerUseCase @Inject constructor(
    private val appThreadingModel: AppThreadingModel,
    private val bannerRepository: BannerRepository,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val remoteConfigManager: RemoteConfigManager
) {

    suspend operator fun invoke(): CustomerAcquisitionBanner? {
        return withContext(appThreadingModel.workDispatcher) {
            val user = userRepository.getSnapshotUser()
            val settings = settingsRepository.getOrNull()
            // With no settings the let is skipped and invoke returns null.
            settings?.let {
                val banner = getBanner(
                    loyaltyCountry = settings.isLoyalty,
                    firstDiscount = settings.hasDiscount,
                    userLoggedIn = user.isLogged,
                    contactableUser = user.contactable
                )
                // The gate runs only when a variant was chosen. With a limit of 3 and 3 showings
                // counted, it returns null.
                banner?.takeIf { showBanner() }
            }
        }
    }

    private fun showBanner(): Boolean {
        return with(bannerRepository) {
            !getDisabled() &&
                !getActionPerformed() &&
                getNumTimesShowed() < remoteConfigManager.getAcquisitionBannerMaxTimesPerSessions()
        }
    }

    private fun getBanner(
        loyaltyCountry: Boolean,
        firstDiscount: Boolean,
        userLoggedIn: Boolean,
        contactableUser: Boolean
    ) = when {
        // Branch order matters: a logged-out user in a loyalty country gets Join, even when not
        // contactable.
        loyaltyCountry && !userLoggedIn -> LoyaltyBanner.Join(firstDiscount)
        loyaltyCountry && !contactableUser -> LoyaltyBanner.NewsletterSubscription(firstDiscount)
        !loyaltyCountry && !contactableUser -> NoLoyaltyBanner(firstDiscount)
        else -> null
    }
}
