package com.pelmebex.activities.storefences.data.remote

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.storefences.domain.model.GeoFavourite

/**
 * This service is responsible to communicate with the API, asking for geofavourites.
 *
 * Errors and exceptions are recoverable and should be converted to Either.Left whenever possible.
 */
interface GeoFavouritesService {

    /**
     * Retrieves a list of favourites in the specified [storeId].
     *
     * @return If there are favourites, the list will be returned wrapped by Either.Right.
     *         Otherwise, an empty list. Errors will be returned wrapped by Either.Left
     */
    suspend fun favouritesAvailableInStore(storeId: String): Either<ServiceError, List<GeoFavourite>>

    /**
     * GeoFavouritesServiceImp takes code from ApiError, or uses -1 for any other failure; message
     * falls back to this placeholder when none is available.
     */
    data class ServiceError(val code: Int, val message: String = "<unknown>")
}
