/*
 * Asks the repo to remove all stores and maps its Either to this use case's result: a Right
 * becomes NoResult, and a Left is turned into a FeatureError with asFeatureError. Only a
 * GeofenceServerError is logged, wrapped in a RuntimeException whose message carries its error
 * field. Other errors pass through without logging.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.GeofenceServerError
import javax.inject.Inject
import timber.log.Timber

class UnregisterStoreFencesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storeFenceRepo: StoreFenceRepo
) : BaseCoroutineUseCase<NoParameter, NoResult>(appThreadingModel) {

    override suspend fun performWork(params: NoParameter): Either<FeatureError, NoResult> {
        return when (val result = storeFenceRepo.removeAllStores()) {
            is Either.Left -> {
                when (val error = result.a) {
                    is GeofenceServerError ->
                        Timber.e(RuntimeException("Failed to unregister store fences due to a geofencing error: ${error.error}"))
                    else -> Unit
                }
                // Logging does not change the outcome: every Left, GeofenceServerError included,
                // is returned as a Left holding the converted error.
                Either.Left(result.a.asFeatureError())
            }
            is Either.Right -> Either.Right(NoResult)
        }
    }
}
