/*
 * Fetches the loyalty promotions for a country configuration and returns them as an Either. The
 * base class is given the settings repository and passes a Configuration into
 * performWorkWithCountry. A successful call gives a right holding the promotion list. Any
 * Throwable is logged and turned into a left carrying GetPromotionsError.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.activities.client.loyalty.domain.LoyaltyCardInfo
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService
import com.pelmebex.activities.client.loyalty.domain.model.GetPromotionsError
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

/**
 * Retrieves the loyalty promotions
 */
class GetPromotionsUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    settingsRepository: SettingsRepository,
    private val loyaltyService: LoyaltyService
) : BaseInlineCoroutineWithCountryUseCase<NoParameter, GetPromotionsUseCase.Result>(appThreadingModel, settingsRepository) {

    /**
     * Result
     *
     * @property promotions Promotions
     */
    data class Result(val promotions: List<LoyaltyCardInfo>)

    /**
     * Runs with the configuration already supplied, so this method never reads settings itself;
     * params carries nothing.
     */
    override suspend fun performWorkWithCountry(
        params: NoParameter,
        configuration: Configuration
    ): Either<FeatureError, Result> =
        try {
            /**
             * Any exception thrown by this suspending call is caught below instead of reaching the
             * caller.
             */
            val promotions = loyaltyService.getPromotions(configuration)
            right(
                Result(
                    promotions = promotions
                )
            )
        } catch (e: Throwable) {
            Timber.e(e, "Error getting loyalty promotions")
            // Callers get only the fixed GetPromotionsError, so the actual cause is kept only in
            // the log line above.
            left(GetPromotionsError.asFeatureError())
        }
}
