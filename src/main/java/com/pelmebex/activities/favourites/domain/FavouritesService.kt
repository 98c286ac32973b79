/*
 * Declares the coroutine contract for syncing favourites, plus an RxJava adapter for callers that
 * need a Single.
 */
package com.pelmebex.activities.favourites.domain

import com.pelmebex.activities.data.remote.BaseService
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesRequest
import com.pelmebex.activities.favourites.data.remote.SyncFavouritesResponse
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.MangoErrorException
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

interface FavouritesService : BaseService {
    suspend fun syncFavourites(
        actions: List<SyncFavouritesRequest.Action>,
        isoCountryCode: String,
        mangoLanguageIsoCode: String
    ): Either<MangoError, SyncFavouritesResponse>
}

/**
 * Runs the suspend call inside rxSingle, so it executes on subscription, and a failure is
 * delivered through onError.
 */
fun FavouritesService.rxSyncFavourites(
    actions: List<SyncFavouritesRequest.Action>,
    countryIso3166Code: String,
    mangoLanguageIsoCode: String
): Single<SyncFavouritesResponse> = rxSingle {
    // A Left is rethrown as MangoErrorException, which becomes the Single's error, and a Right's
    // response becomes its success value.
    when (val result = syncFavourites(actions, countryIso3166Code, mangoLanguageIsoCode)) {
        is Either.Left -> throw MangoErrorException(result.a)
        is Either.Right -> result.b
    }
}
