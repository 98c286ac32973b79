/*
 * Checks the user in at a nearby shop and awards loyalty likes for it. invoke reads settings and,
 * on the IO dispatcher, gets one current location fix and asks the shop locator for shops within 1
 * km. It then accepts the first shop returned only if it lies within 0.1 km of the user, and only
 * then applies check-in likes. Thrown errors come back as Result.failure, except cancellation.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.maps.android.SphericalUtil
import com.pelmebex.activities.client.loyalty.data.model.ActionType
import com.pelmebex.activities.client.loyalty.data.model.ConceptType
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService
import com.pelmebex.activities.shoplocator.domain.model.ShopModel
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class CheckInUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val shopsLocatorService: ShopsLocatorService,
    private val userRepository: UserRepository,
    private val fusedLocationProviderClient: FusedLocationProviderClient
) {

    companion object {
        /**
         * A 0.1 km limit means 100 m, measured as great-circle distance in checkDistanceToShop.
         */
        const val PROXIMITY_DISTANCE_IN_KM: Double = 0.1
        /**
         * Search radius passed to findShopsByLocation; a shop found within it can still fail the
         * 0.1 km check.
         */
        const val STORES_FINDER_RADIUS_IN_KM = 1
    }

    /**
     * Travels inside Result.success. No shop found and a shop that is too far both become
     * DistanceToShopError.
     */
    sealed class CheckInResult

    data class Success(
        val shop: ShopModel
    ) : CheckInResult()

    object DistanceToShopError : CheckInResult()

    /**
     * The caller must already hold location permission. A SecurityException from the location call
     * would be caught below and returned as Result.failure.
     */
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(): Result<CheckInResult> = try {
        val settings = settingsRepository.get()

        val checkInResult = withContext(Dispatchers.IO) {
            // get user location
            val lastLocation = fusedLocationProviderClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                object : CancellationToken() {
                    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
                        return CancellationTokenSource().token
                    }

                    // The token never reports cancellation, so the location request is not
                    // cancelled through it.
                    override fun isCancellationRequested(): Boolean = false
                }
            ).await()

            val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)

            // getNearestShop
            val shop = getNearestShop(settings, latLng)
            // A null shop short-circuits before any distance check, so no likes are applied.
            if (shop != null && checkDistanceToShop(latLng, shop.mapPosition)) {
                // apply likes for the check-in
                applyLikes(settings.country.isoCode, userRepository.getSnapshotUser().customerIdOrEmpty)

                Success(shop)
            } else {
                DistanceToShopError
            }
        }
        Result.success(checkInResult)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }


    private suspend fun getNearestShop(settings: Settings, userLocation: LatLng): ShopModel? {
        val languageIsoCode = settings.language.mangoCode
        val shops = shopsLocatorService.findShopsByLocation(
            mangoLanguageCode = languageIsoCode,
            latitude = userLocation.latitude,
            longitude = userLocation.longitude,
            maxRadius = STORES_FINDER_RADIUS_IN_KM
        )
        // Treats the first shop returned as the nearest. An empty list gives null.
        return shops.firstOrNull()
    }

    private fun checkDistanceToShop(userLocation: LatLng, storeLocation: LatLng): Boolean {
        val distanceMeters = SphericalUtil.computeDistanceBetween(userLocation, storeLocation)
        // For example, 85 m becomes 0.085 km, which passes; 150 m becomes 0.15 km, which fails.
        // Exactly 100 m passes because the comparison is inclusive.
        val distanceKm = distanceMeters / 1000
        return distanceKm <= PROXIMITY_DISTANCE_IN_KM
    }

    private suspend fun applyLikes(isoCountryCode: String, customerId: String): Int {
        val actionType = ActionType.CHECK_IN
        val conceptType = ConceptType.CHECK_IN
        val result = loyaltyRepo.applyLikes(customerId, actionType, conceptType, isoCountryCode)
        // A failed loyalty call yields 0 instead of throwing, so the check-in still returns
        // Success.
        return if (result.isSuccess) {
            result.getOrThrow().achievedLikes
        } else {
            0
        }
    }
}
