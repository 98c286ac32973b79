package com.pelmebex.activities.favourites.domain

import com.pelmebex.activities.data.remote.BaseService
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesRequest
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesResponse
import com.pelmebex.core.error.MangoError

interface FavouritesService : BaseService {
    /**
     * Errors come back as a MangoError inside the Either rather than being thrown.
     */
    suspend fun syncFavourites(
        actions: List<SyncFavouritesRequest.Action>,
        isoCountryCode: String,
        mangoLanguageIsoCode: String
    ): Either<MangoError, SyncFavouritesResponse>
}
