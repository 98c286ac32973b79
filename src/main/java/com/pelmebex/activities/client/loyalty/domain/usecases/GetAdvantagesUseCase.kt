/*
 * Fetches the loyalty advantages for the current country configuration and wraps them in Result.
 * The base class supplies the Configuration to performWorkWithCountry. Anything thrown by
 * LoyaltyService.getBenefits is caught, logged and turned into GetAdvantagesError as a
 * FeatureError, so failures arrive as Left rather than as exceptions.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService
import com.pelmebex.activities.client.loyalty.domain.model.GetAdvantagesError
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineWithCountryUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject
import timber.log.Timber

class GetAdvantagesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    settingsRepository: SettingsRepository,
    private val loyaltyService: LoyaltyService
) : BaseInlineCoroutineWithCountryUseCase<NoParameter, GetAdvantagesUseCase.Result>(appThreadingModel, settingsRepository) {


    override suspend fun performWorkWithCountry(
        params: NoParameter,
        configuration: Configuration
    ): Either<FeatureError, Result> {
        // Catches every Throwable from getBenefits, including coroutine cancellation, and maps it
        // to a single error; the cause survives only in the log.
        return runCatching {
            val response: List<LoyaltyCardInfo> = loyaltyService.getBenefits(configuration)

            Result(response).right()
        }.getOrElse { throwable ->
            Timber.e(throwable, "Error getting loyalty advantages")
            GetAdvantagesError.asFeatureError().left()
        }
    }


    /**
     * Holds the list exactly as the service returned it; an empty list is still a success.
     */
    data class Result(
        val advantages: List<LoyaltyCardInfo>
    )
}
