/*
 * Fetches the catalogue response for a URL through CatalogService and narrows it to a pair of its
 * config and its slide2 list, which is the result type of this use case.
 */
package com.pelmebex.activities.catalogue.domain.usecase

import androidx.core.util.Pair
import com.pelmebex.activities.catalogue.data.model.RespCatalogues
import com.pelmebex.activities.catalogue.domain.CatalogService
import com.pelmebex.activities.data.remote.model.ModelCatalog
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.unknownFeatureError
import javax.inject.Inject

class GetCatalogUseCase @Inject constructor(
    private val service: CatalogService,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<
        GetCatalogUseCase.Params,
        Pair<RespCatalogues.Config, List<ModelCatalog>>
>(threadingModel) {

    override suspend fun performWork(params: Params)
        : Either<FeatureError, Pair<RespCatalogues.Config, List<ModelCatalog>>> {

        return when (val either = service.getCatalogByUrl(params.url)) {
            is Either.Left -> {
                // The service's MangoError is discarded, so every failure surfaces as the same
                // unknownFeatureError.
                Either.Left(unknownFeatureError)
            }

            is Either.Right -> {
                // Pair.create puts config first and slide2 second, matching the declared result
                // type.
                Either.Right(Pair.create(either.b.config, either.b.slide2))
            }
        }
    }

    data class Params(val url: String)
}
