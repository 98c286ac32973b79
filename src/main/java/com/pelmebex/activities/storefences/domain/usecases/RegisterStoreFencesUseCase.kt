/*
 * Registers geofences around stores listed in a bundled JSON asset, but only when a feature switch
 * is on, the user is logged in, the selected country code matches a fixed value and fine location
 * permission is granted. Otherwise it succeeds without doing anything. Stores are parsed with
 * Jackson and handed to StoreFenceRepo with one fixed radius. Failures from the repo are logged by
 * error type and returned as a FeatureError.
 */
package com.pelmebex.activities.storefences.domain.usecases

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.domain.usecase.NoResult
import com.pelmebex.activities.storefences.domain.StoreFenceRepo
import com.pelmebex.activities.storefences.domain.model.GeofenceServerError
import com.pelmebex.activities.storefences.domain.model.GpsProviderDisabled
import com.pelmebex.activities.storefences.domain.model.Store
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class RegisterStoreFencesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val sensitiveUserDataProvider: SensitiveUserDataProvider,
    private val featureSwitch: FeatureSwitch,
    private val storeFenceRepo: StoreFenceRepo,
    private val assetManager: AssetManager,
    private val jsonMapper: ObjectMapper,
    private val configRepo: ConfigRepo,
    @ApplicationContext private val context: Context
) : BaseCoroutineUseCase<NoParameter, NoResult>(appThreadingModel) {

    companion object {
        /**
         * Path relative to the app's assets root; the file is read again on every registration and
         * is not cached.
         */
        private const val STORES_FILE_NAME = "geofencing/stores.json"
        /**
         * The same radius is applied to every store in the file.
         */
        private const val RADIUS_IN_METERS = 100F
    }

    override suspend fun performWork(params: NoParameter): Either<FeatureError, NoResult> {
        configRepo.selectedCountry?.mangoCode
        // The conditions short-circuit left to right, so the permission check runs only when the
        // first three pass. A null selected country fails the code comparison.
        return if (featureSwitch.isGeolocatedFavoritesEnabled() &&
            sensitiveUserDataProvider.isUserLogged &&
            configRepo.selectedCountry?.mangoCode == "001" && checkLocationPermission()
        ) {
            // Reads and parses the asset on this call; a missing file or malformed JSON throws
            // instead of producing a Left.
            val stores = getStores()
            val result = storeFenceRepo.addStores(
                storeList = stores,
                radius = RADIUS_IN_METERS
            )
            when (result) {
                is Either.Left -> {
                    // Only these two error types are logged; a Left of any other type is returned
                    // without a log entry.
                    when (result.a) {
                        is GeofenceServerError -> Timber.e(
                            RuntimeException(
                                "Failed to register store fences due to a geofencing error: ${result.a.error}"
                            )
                        )
                        is GpsProviderDisabled -> Timber.e("Failed to register store fences. GPS provider is disabled")
                    }
                    // Whichever branch logged, the repo's original error is converted and
                    // returned.
                    Either.Left(result.a.asFeatureError())
                }
                is Either.Right -> Either.Right(NoResult)
            }
        } else Either.Right(NoResult)
    }

    private fun getStores(): List<Store> =
        assetManager.open(STORES_FILE_NAME).bufferedReader().use {
            // The TypeReference keeps the generic List<Store> type at runtime, so Jackson builds
            // Store objects rather than maps. The use block closes the reader even when parsing
            // throws.
            jsonMapper.readValue<List<Store>>(
                it,
                object : TypeReference<List<Store>>() {}
            )
        }

    /**
     * Only fine location counts; a grant of coarse location alone makes this false.
     */
    private fun checkLocationPermission() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
