/*
 * Looks up the stock of one item at stores near a place given by name. The geocoding provider
 * turns the name into a LatLng, which is passed to the stores repository. The whole lookup runs on
 * the IO dispatcher, and geocoding errors are logged before they are wrapped.
 */
package com.pelmebex.activities.storeavailability.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.domain.StoresRepository
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.product.domain.model.Id
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetStoresStockByLocationNameUseCase @Inject constructor(
    private val geocodingProvider: GeocodingProvider,
    private val storesRepository: StoresRepository
) {

    // Failures are wrapped in the result, but cancellation is propagated
    suspend operator fun invoke(itemId: Id, locationName: String): Result<List<ShopInfo>?> =
        withContext(Dispatchers.IO) {
            try {
                val location: LatLng? = getLocation(locationName).getOrThrow()
                // When the name geocodes to null, the repository is skipped and the result is a
                // success holding null, not a failure.
                Result.success(
                    location?.let { location ->
                        storesRepository.getStoresStock(itemId, location).getOrThrow()
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    private fun getLocation(locationName: String): Result<LatLng?> {
        val result = try {
            Result.success(geocodingProvider.getFromLocationName(locationName))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.e(it, "Error getting location for \"$locationName\"")
        }

        return result
    }
}
