/*
 * Implements the geofavourites service by calling the Retrofit API and mapping each response entry
 * to a domain GeoFavourite. Any thrown error becomes Either.Left instead of propagating.
 */
package com.pelmebex.activities.storefences.data.remote

import com.pelmebex.activities.core.networking.await
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.storefences.data.mappers.toGeoFavourite
import com.pelmebex.activities.storefences.domain.model.GeoFavourite
import com.pelmebex.activities.utils.ApiError
import timber.log.Timber
import javax.inject.Inject

class GeoFavouritesServiceImp @Inject constructor(private val geoFavouritesAPI: GeoFavouritesAPI) :
    GeoFavouritesService {

    override suspend fun favouritesAvailableInStore(storeId: String): Either<GeoFavouritesService.ServiceError, List<GeoFavourite>> =
            try {
                // On success, the call is awaited and every entry of geoFavourites is mapped; an
                // empty response list yields Either.Right of an empty list.
                geoFavouritesAPI.getGeoFavourites(storeId)
                        .await()
                        .geoFavourites
                        .map { gf -> gf.toGeoFavourite() }
                        .let { Either.Right(it) }
            } catch (t: Throwable) {
                Timber.e(t, "Error checking favourites availability by store id.")
                // An ApiError keeps its code; if its message is null, code 404 gives
                // ServiceError(404, "<unknown>").
                if (t is ApiError) {
                    t.message?.let {
                        Either.Left(GeoFavouritesService.ServiceError(t.code, it))
                    } ?: Either.Left(GeoFavouritesService.ServiceError(t.code))
                } else {
                    // Any other failure reports code -1 with the default message.
                    Either.Left(GeoFavouritesService.ServiceError(SERVICE_ERROR_CODE))
                }
            }

    companion object {
        private const val SERVICE_ERROR_CODE = -1
    }
}
