/*
 * Turns a place name into coordinates, then asks the repository which shops nearby have the
 * product. Both steps run on the IO dispatcher, and all errors other than cancellation end up in
 * one Result.
 */
package com.pelmebex.activities.storeavailability.domain.usecase

import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.storeavailability.domain.repository.StoreAvailabilityRepository
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStoreAvailabilityUseCase @Inject constructor(
    private val geocodingProvider: GeocodingProvider,
    private val storeAvailabilityRepository: StoreAvailabilityRepository
) {

    suspend operator fun invoke(productId: Id, locationName: String): Result<List<ShopInfo>?> =
        withContext(Dispatchers.IO) {
            // getOrThrow rethrows a failure from the repository, so the catch below rebuilds it as
            // this call's failure. A repository success with a null list reaches the caller as
            // success(null).
            try {
                // An unknown location yields a successful null result
                Result.success(
                    geocodingProvider.getFromLocationName(locationName)
                        ?.let { location ->
                            storeAvailabilityRepository.getStoresByCoordinates(productId, location)
                                .getOrThrow()
                        }
                )
            } catch (e: CancellationException) {
                // Cancellation of the calling coroutine stops the lookup here instead of being
                // reported as a failed search.
                throw e
            } catch (e: Throwable) {
                // Both geocoding exceptions and repository failures that getOrThrow unwraps end
                // here.
                Result.failure(e)
            }
        }
}
