/*
 * Reads the user's like count from LoyaltyRepo and returns it as Result, passing
 * Param.discardLoyalty straight to getLikes. Failures are logged at error level. They are then
 * kept when they are already a FeatureError, and replaced by UnknownConfigError otherwise.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import com.pelmebex.activities.client.config.domain.UnknownConfigError
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.flatMap
import com.pelmebex.activities.domain.usecase.mapLeft
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject
import timber.log.Timber

class GetLikesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val loyaltyRepo: LoyaltyRepo
) : BaseCoroutineUseCase<GetLikesUseCase.Param, GetLikesUseCase.Result>(appThreadingModel) {

    override suspend fun performWork(params: Param): Either<FeatureError, Result> {

        // flatMap only wraps the Int; a Left from the repository passes through untouched.
        val result = loyaltyRepo.getLikes(params.discardLoyalty).flatMap { likes ->
            Result(likes).right()
        }

        if (result is Either.Left) {
            Timber.e("Unknown error %s from service execution", result.a)
        }

        // For example, a Left that is not a FeatureError becomes UnknownConfigError, and the
        // original survives only in the log above.
        return result.mapLeft { error ->
            (error as? FeatureError) ?: UnknownConfigError.asFeatureError()
        }
    }

    data class Param(val discardLoyalty: Boolean)

    data class Result(val likes: Int)
}
