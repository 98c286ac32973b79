/*
 * Looks up shops within 50 km of a map position and returns them as a Result. The settings read
 * and the repository call both run on the IO dispatcher. A null or empty answer is turned into a
 * failure, while coroutine cancellation is rethrown rather than wrapped.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.pelmebex.activities.shoplocator.domain.StoresRepository
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class GetNearbyShopsUseCase @Inject constructor(
    private val storesRepository: StoresRepository,
    private val settingsRepository: SettingsRepository
) {

    suspend operator fun invoke(position: LatLng): Result<List<ShopModel>> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // The language code from settings is passed with the coordinates, so the shops
                    // come back in the user's language.
                    val langCode = settingsRepository.get().language.mangoCode
                    storesRepository.findShopsByLocation(
                        langCode,
                        position.latitude,
                        position.longitude,
                        MAX_RADIUS_IN_KM
                    ).orEmpty().also {
                        // No shops throws an IllegalArgumentException here, so callers get a
                        // failure instead of a success with nothing in it.
                        require(it.isNotEmpty())
                    }
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            // Every other error, including the one from require, becomes a failure and is logged
            // once by onFailure.
            Result.failure(e)
        }.onFailure {
            Timber.e(it, "Failed to get nearby shops!")
        }
    }

    companion object {
        const val MAX_RADIUS_IN_KM = 50
    }
}
