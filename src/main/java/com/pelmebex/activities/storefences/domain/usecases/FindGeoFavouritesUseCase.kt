/*
 * Asks the remote service which favourites are available in a given store, then turns each one
 * into a full garment through FindFavouriteUseCase, one at a time in list order. A service failure
 * becomes a fixed availability error. Favourites that resolve to no garment are dropped, so the
 * result may be shorter than the service's list, or empty.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesService
import com.pelmebex.activities.storefences.domain.model.GeoFavourite
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesAvailabilityError
import com.pelmebex.activities.storefences.domain.model.Store
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class FindGeoFavouritesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val geoFavouritesService: GeoFavouritesService,
    private val findFavouriteUseCase: FindFavouriteUseCase
) : BaseCoroutineUseCase<FindGeoFavouritesUseCase.Params, FindGeoFavouritesUseCase.Result>(appThreadingModel) {

    data class Params(
        val store: Store
    )

    data class Result(
        val garments: List<ExtendedGarment>
    )

    /**
     * Only the store id from Params is sent to the service.
     */
    override suspend fun performWork(params: Params): Either<FeatureError, Result> {
        return when (val result = geoFavouritesService.favouritesAvailableInStore(params.store.id)) {
            is Either.Left -> Either.Left(GeoFavouritesAvailabilityError.asFeatureError())
            is Either.Right -> processGeoFavourite(result.b)
        }
    }

    /**
     * Never returns Left. For example, three favourites where the second finds no garment give a
     * Result with two garments in their original order, and an empty input gives an empty Result.
     */
    internal suspend fun processGeoFavourite(geoFavourites: List<GeoFavourite>): Either<FeatureError, Result> {
        val garments = mutableListOf<ExtendedGarment>()
        geoFavourites.forEach { geoFavourite ->
            findFavourite(geoFavourite)?.let { garment ->
                garments.add(garment)
            }
        }
        val result = Result(garments = garments)
        return Either.Right(b = result)
    }

    /**
     * Awaits the Rx-based use case inside the coroutine, suspending once per favourite, and
     * returns its possibly null garment. An error from that stream surfaces here as a thrown
     * exception, not as a Left.
     */
    internal suspend fun findFavourite(geoFavourite: GeoFavourite) =
        findFavouriteUseCase.execute(
            FindFavouriteUseCase.Params(
                reference = geoFavourite.reference,
                colorId = geoFavourite.colorId
            )
        ).await().garment
}
