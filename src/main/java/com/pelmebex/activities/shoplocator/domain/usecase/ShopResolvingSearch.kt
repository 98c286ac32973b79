/*
 * Turns a request position into coordinates before a subclass does its shop work with them. The
 * position is resolved by kind: literal coordinates are wrapped directly, a place name goes
 * through geocoding, and the device location is awaited for at most five seconds. A location
 * helper error or a timeout ends the work early as a left result; otherwise the subclass finishes
 * in processWithCoordinates.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.inqbarna.iqlocation.LocationHelper
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.location.data.GeocodingProvider
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

abstract class ShopResolvingSearch<ParamType : PositionAlikeParams, ResultType : Any> (
    private val locationHelper: LocationHelper,
    private val geocodingProvider: GeocodingProvider,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<ParamType, ResultType>(threadingModel) {

    /**
     * Final so every subclass gets the same error mapping; only the two caught exception types are
     * mapped, and any other failure propagates out of this method.
     */
    final override suspend fun performWork(params: ParamType): Either<FeatureError, ResultType> {
        val lng = try {
            resolveCoordinates(params.position)
        } catch (e: LocationHelper.LocationHelperError) {
            Timber.e(e, "Failed to get location, you need to request permission prior to use this feature")
            return GetShopsError.NoLocationPermission.asFeatureError().left()
        } catch (e: TimeoutCancellationException) {
            // withTimeout throws this when the five-second wait for the device location runs out.
            Timber.e(e, "Couldn't find your location withing reasonable time")
            return GetShopsError.UnableToAqcuireLocation.asFeatureError().left()
        }
        return processWithCoordinates(params, lng)
    }

    @Throws(LocationHelper.LocationHelperError::class)
    private suspend fun resolveCoordinates(position: RequestPosition): LatLng {
        return when (position){
            is RequestPosition.Coordinates -> LatLng(position.latitude, position.longitude)
            is RequestPosition.NamedPlace -> geocodingProvider.getLocationFromAddress(position.placeName)
            RequestPosition.YourLocation -> {
                withTimeout(5.seconds) {
                    // Only the first emitted location is used, and first() then cancels the flow.
                    val loc = locationHelper.getLocation().first()
                    LatLng(loc.latitude, loc.longitude)
                }
            }
        }
    }

    /**
     * Gets the original params with the resolved coordinates, and its result is returned unchanged
     * from performWork.
     */
    protected abstract suspend fun processWithCoordinates(params: ParamType, coords: LatLng): Either<FeatureError, ResultType>

}
