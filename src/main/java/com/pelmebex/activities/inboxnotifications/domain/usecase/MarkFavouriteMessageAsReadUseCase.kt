/*
 * Marks a store's favourite message as read through the store-fence repository and reports the
 * outcome as an Either rather than throwing. The base use case takes the threading model, and this
 * class supplies only the work and its parameters.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class MarkFavouriteMessageAsReadUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storeFencesRepo: StoreFenceRepo
) : BaseCoroutineUseCase<MarkFavouriteMessageAsReadUseCase.Params, NoResult>(appThreadingModel) {

    override suspend fun performWork(params: Params): Either<FeatureError, NoResult> {
        return try {
            storeFencesRepo.markAsRead(params.idStore, params.date)
            Either.Right(NoResult)
        } catch (e: Throwable) {
            // Any throwable from the repository is logged and mapped to the generic unknown
            // feature error, so performWork never rethrows and callers only ever see Left on
            // failure.
            Timber.e(e, "Error marking favourite message as read ")
            Either.Left(unknownFeatureError)
        }
    }

    data class Params(
        val idStore: String,
        val date: Date
    )
}
