package com.pelmebex.activities.domain.usecase

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.choosecountry.domain.entity.Configuration
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.NoCountrySelectedError
import com.pelmebex.core.error.asFeatureError
import kotlinx.coroutines.withContext

/**
 * Simple Use Case which wraps work in Dispatchers and selects chosen country settings configuration.
 * Returns Either a [FeatureError] or a result of type [ResultType].
 */
abstract class BaseInlineCoroutineWithCountryUseCase<in ParamsType, out ResultType>(
        private val threadingModel: AppThreadingModel,
        private val settingsRepository: SettingsRepository
) {

    suspend fun execute(params: ParamsType): Either<FeatureError, ResultType> {
        // The country lookup runs on the work dispatcher.
        val country = withContext(threadingModel.workDispatcher) {
            settingsRepository.getSettingsBlocking()
        }
        return if (country != null) {
            // The work itself also runs on the work dispatcher.
            withContext(threadingModel.workDispatcher) {
                performWorkWithCountry(params, country)
            }
        } else {
            // With no country set, performWorkWithCountry is never called and the result is a
            // NoCountrySelectedError.
            left(NoCountrySelectedError.asFeatureError())
        }
    }

    // MARK Protected Methods

    protected abstract suspend fun performWorkWithCountry(
            params: ParamsType,
            configuration: Configuration
    ): Either<FeatureError, ResultType>
}
