/*
 * Applies the loyalty first-login benefit through LoyaltyRepo. performWork checks the settings,
 * the login state, the loyalty flag and a stored applied flag, in that order. It treats any unmet
 * condition as success with NoResult. Only after all four checks pass does it call
 * firstLoginBenefit with the configured country's ISO code. Repository failures are logged at
 * debug level and converted to a FeatureError.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.error.logErrorDescription
import javax.inject.Inject
import timber.log.Timber

class ApplyLoginBenefitUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val sensitiveUserDataProvider: SensitiveUserDataProvider,
    private val preferencesHelper: PreferencesHelper,
    private val loyaltyRepo: LoyaltyRepo,
    private val settingsRepository: SettingsRepository
) : BaseCoroutineUseCase<NoParameter, NoResult>(appThreadingModel) {

    override suspend fun performWork(params: NoParameter): Either<FeatureError, NoResult> {
        // Missing settings count as nothing to do rather than an error, so callers still see
        // Right.
        val config: Configuration = settingsRepository.getSettings()
            ?: return Either.Right(NoResult)

        // The checks return early, so a logged-out user never reaches the repository, even when
        // loyalty is on.
        if (!sensitiveUserDataProvider.isUserLogged) return Either.Right(NoResult)
        if (!config.isLoyalty) return Either.Right(NoResult)
        if (preferencesHelper.isLoyaltyLoginBenefitApplied()) return Either.Right(NoResult)

        val isoCountryCode = config.country.isoCode
        return when (val result = loyaltyRepo.firstLoginBenefit(isoCountryCode)) {
            is Either.Left -> {
                Timber.d(
                    "Error applying login benefit: %s",
                    result.a.logErrorDescription()
                )
                // The repository error is converted rather than wrapped, so callers receive a
                // FeatureError.
                Either.Left(result.a.asFeatureError())
            }
            is Either.Right -> Either.Right(NoResult)
        }
    }
}
