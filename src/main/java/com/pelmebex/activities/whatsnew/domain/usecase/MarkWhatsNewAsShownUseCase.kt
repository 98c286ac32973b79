/*
 * Records the given versionCode through WhatsNewRepo as the last what's-new version.
 * GetWhatsNewUseCase later compares against this value and returns nothing for a version equal to
 * it. Success returns Right(NoResult); any throwable is logged and returned as unknownFeatureError
 * instead of being thrown.
 */
package com.pelmebex.activities.whatsnew.domain.usecase

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo
import javax.inject.Inject
import timber.log.Timber

class MarkWhatsNewAsShownUseCase @Inject constructor(appThreadingModel: AppThreadingModel,
                                                     private val whatsNewRepo: WhatsNewRepo
) : BaseCoroutineUseCase<MarkWhatsNewAsShownUseCase.Params, NoResult>(appThreadingModel) {

    data class Params(val versionCode: Int)

    override suspend fun performWork(params: Params): Either<FeatureError, NoResult> {

        return try {
            whatsNewRepo.setLastWhatsNewVersion(params.versionCode)
            Timber.d("Success marking version in preference.")
            Either.Right(NoResult)

        } catch (error: Throwable) {
            Timber.e(error, "Error marking whats new as shown ")
            // Unlike GetWhatsNewUseCase, a failure here carries no feature-specific error type.
            Either.Left(unknownFeatureError)
        }
    }

}
