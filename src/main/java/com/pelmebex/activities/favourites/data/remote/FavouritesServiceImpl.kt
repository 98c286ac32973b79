/*
 * Pushes favourite add and remove actions to the favourites API, then sets a lowest price on each
 * returned item before wrapping the result in Either. The price lookups run concurrently inside
 * one coroutineScope, so the response is returned only after all of them finish. A failure in any
 * lookup fails the scope, and the whole sync becomes a Left.
 */
package com.pelmebex.activities.favourites.data.remote

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.favourites.domain.FavouritesService
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

class FavouritesServiceImpl @Inject internal constructor(
  private val favouritesAPI: FavouritesAPI,
  private val productApi: ProductApi,
) : FavouritesService {

  override suspend fun syncFavourites(
    actions: List<SyncFavouritesRequest.Action>,
    isoCountryCode: String,
    mangoLanguageIsoCode: String,
  ): Either<MangoError, SyncFavouritesResponse> =
    try {
      val response = favouritesAPI.syncFavourites(SyncFavouritesRequest(isoCountryCode, mangoLanguageIsoCode, actions))
        .await()
        .apply {
          // Fetch the lowest price of every item in parallel
          coroutineScope {
            itemList.map { favouriteItem -> async {
              val priceInfo = getGarmentPrice(favouriteItem.productRef.reference, isoCountryCode).toPriceInfo()
              if (priceInfo.isNotEmpty())
                // The price map is keyed by colour id, so an item whose colour has no entry, or an
                // empty map, leaves its lowest price unset.
                priceInfo[favouriteItem.productRef.colorId]?.let { favouriteItem.setLowestPrice(it) }
            }}.awaitAll()
          }
        }
      Either.Right(response)
    } catch (e: Throwable) {
      // Cancellation is rethrown so that a cancelled caller is not reported as an error Left.
      if (e is CancellationException) throw e
      Timber.e(e, "Failed to get favourite items")
      Either.Left(WrappedExceptionError(e))
    }

  private suspend fun getGarmentPrice(garmentId: String, countryCode: String): Map<String, PriceInfoResponse> =
    productApi.fetchPriceInfo(countryIso = countryCode, productId = garmentId).await()
}
