/*
 * Asks GeoFavouritesService which favourites are available in the given store and turns the answer
 * into a Boolean that is true when at least one favourite is available there.
 */
package com.pelmebex.activities.storefences.domain.usecases

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.Either.Left
import com.pelmebex.activities.domain.usecase.Either.Right
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesService
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesAvailabilityError
import com.pelmebex.activities.storefences.domain.model.Store
import javax.inject.Inject

class CheckGeoFavouritesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val geoFavouritesService: GeoFavouritesService
) : BaseCoroutineUseCase<CheckGeoFavouritesUseCase.Params, Boolean>(
    appThreadingModel
) {
    /**
     * Any service failure is replaced by GeoFavouritesAvailabilityError, so the original error
     * detail is not passed on. An empty result is Right(false), not an error.
     */
    override suspend fun performWork(params: Params): Either<FeatureError, Boolean> =
        when (val favouritesAvailable =
            geoFavouritesService.favouritesAvailableInStore(params.store.id)) {
            is Left -> Left(GeoFavouritesAvailabilityError.asFeatureError())
            is Right -> Right(favouritesAvailable.b.isEmpty().not())
        }

    data class Params(val store: Store)
}
