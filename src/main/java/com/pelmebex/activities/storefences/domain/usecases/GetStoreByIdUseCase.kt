/*
 * Looks up a store synchronously in StoreFenceRepo by its id and wraps it in a Result. The Result
 * holds null when no store matches, and that miss is only logged at debug level rather than
 * reported as an error.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.activities.domain.usecase.BaseSingleResultUseCase
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.Store
import javax.inject.Inject
import timber.log.Timber

class GetStoreByIdUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val storefencesRepo: StoreFenceRepo
) : BaseSingleResultUseCase<GetStoreByIdUseCase.Params, GetStoreByIdUseCase.Result>(appThreadingModel) {

    data class Params(
        val idStore: String
    )
    /**
     * Store is nullable, so a lookup miss still reaches callers as a successful result.
     */
    data class Result(val store: Store?)

    override fun computeResult(params: Params): Result {
        val store = storefencesRepo.getStore(params.idStore)
        if (store == null) {
            Timber.d("Store with id: ${params.idStore} not found on list of stores!")
        }
        return Result(store)
    }
}
