/*
 * Finds the shops near a coordinate that have a given product. It builds the request configuration
 * from the settings and returns the service's answer, or any error other than cancellation, inside
 * a Result.
 */
package com.pelmebex.activities.storeavailability.data

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.domain.RequestResponseConfiguration
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.activities.storeavailability.domain.repository.StoreAvailabilityRepository
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Result

class StoreAvailabilityRepositoryImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val service: ShopsLocatorService
) : StoreAvailabilityRepository {

    override suspend fun getStoresByCoordinates(
        productId: Id,
        location: LatLng
    ): Result<List<ShopInfo>?> = try {
        // Settings are fetched on every call rather than held in a field.
        val settings = settingsRepository.get()
        val config = RequestResponseConfiguration(
            settings.code,
            settings.language.isoCode,
            settings.countryIso3166_2
        )

        // A null list from the service is still a success that carries null, which keeps it apart
        // from a failure.
        Result.success(
            service.getShopsAvailability(
                productId,
                location.latitude,
                location.longitude,
                config
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is propagated instead of being reported as a failure
        throw e
    } catch (e: Throwable) {
        // Any other Throwable, Errors included, becomes a failed Result instead of reaching the
        // caller.
        Result.failure(e)
    }
}
