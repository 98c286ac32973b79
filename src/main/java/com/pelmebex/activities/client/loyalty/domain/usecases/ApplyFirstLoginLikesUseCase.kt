/*
 * Grants the one-time first-login loyalty likes to a logged-in user when loyalty is enabled and
 * the stored flag says the likes are not yet applied. On success it sets that flag and refreshes
 * customer data. An HTTP 400 ApiError is taken to mean the likes were already granted, so it marks
 * the flag and the notification as done. Any other failure from the loyalty call is ignored.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.network.ApiError
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import timber.log.Timber

class ApplyFirstLoginLikesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesHelper: PreferencesHelper,
    private val loyaltyRepo: LoyaltyRepo,
    private val settingsRepository: SettingsRepository,
    private val refreshCustomerDataUseCase: RefreshCustomerDataUseCase
) {

    // Cancellation is rethrown; any other error becomes a failed result.
    suspend operator fun invoke(): Result<Unit> = try {
        val settings = settingsRepository.get()
        val user = userRepository.getSnapshotUser()
        // If any of the three checks fails, no request is made and the result is still success.
        if (user.isLogged && settings.isLoyalty && !preferencesHelper.isLoyaltyLoginBenefitApplied()) {
            loyaltyRepo.applyFirstLoginLikes(user.customerIdOrEmpty, settings.country.isoCode)
                .onSuccess {
                    // The flag is set before the refresh, so an exception from the refresh cannot
                    // cause a second grant.
                    preferencesHelper.loyaltyLoginBenefitApplied(true)
                    refreshCustomerDataUseCase()
                }
                .onFailure { error ->
                    if (error is ApiError && error.code == 400) {
                        Timber.w("First login likes have already been applied")
                        preferencesHelper.loyaltyLoginBenefitApplied(true)
                        preferencesHelper.loyaltyLoginBenefitNotificationShown()
                    }
                }
        }
        // This is reached even after a non-400 failure, so callers see a failure only when a step
        // throws.
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

}
