/*
 * Looks up a favourite garment by reference and colour in StoreFenceRepo and wraps it in Result,
 * passing the work and UI schedulers from AppThreadingModel to BaseSingleResultUseCase.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import javax.inject.Inject
import timber.log.Timber

class FindFavouriteUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storeFencesRepo: StoreFenceRepo
) : BaseSingleResultUseCase<FindFavouriteUseCase.Params, FindFavouriteUseCase.Result>(
    appThreadingModel.workScheduler,
    appThreadingModel.uiScheduler
) {
    override fun computeResult(params: Params): Result {
        val result = storeFencesRepo.findFavouriteByReferenceAndColor(params.reference, params.colorId)

        // A missing favourite is not an error: it is only logged at debug level and returned as a
        // Result with a null garment.
        if (result == null) {
            Timber.d("Garment (reference=%s, color=%s) not found as favourite!", params.reference, params.colorId)
        }

        return Result(result)
    }

    data class Params(
        val reference: String,
        val colorId: String
    )

    data class Result(
        val garment: ExtendedGarment?
    )
}
