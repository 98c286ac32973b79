/*
 * Finds shops that have a garment available near a requested position and wraps the outcome in a
 * Response. invoke first turns the position into coordinates from the device location, a geocoded
 * place name or given latitude and longitude, and maps failures there to Response values instead
 * of errors. It then reads the settings to build the language and country configuration and passes
 * it, the coordinates and the filters to the shop service. Cancellation exceptions are rethrown at
 * each step so that coroutine cancellation still propagates. A settings failure becomes
 * Result.failure, while a service failure becomes a successful Result holding FailedServiceCall.
 */
package com.pelmebex.activities.shoplocator.domain.usecase

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.pelmebex.activities.shoplocator.domain.RequestResponseConfiguration
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.core.location.data.GeocodingProvider
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.SettingsRepository
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class GetShopsWithAvailabilityUseCase @Inject constructor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val service: ShopsLocatorService,
    private val settingsRepository: SettingsRepository,
    private val geocodingProvider: GeocodingProvider,
) {

    /**
     * Carries the filter values straight through to the service call, while position only decides
     * how coordinates are resolved.
     */
    class Params(
        val garmentRef: Id,
        val radius: String?,
        val brand: String?,
        val isRadiusFilter: Boolean?,
        val size: String?,
        override val position: RequestPosition,
    ) : PositionAlikeParams

    /**
     * The outcomes a caller can get inside a successful Result, so a location or service problem
     * can be shown without treating it as an error.
     */
    sealed class Response {
        data class Success(
            val results: List<ShopInfo>,
            val requestedCoordinate: LatLng,
        ) : Response()
        object NoLocationPermission: Response()
        object NoResultsForLocation: Response()
        object UnableToAqcuireLocation: Response()
        /**
         * Keeps the thrown exception together with the garment it was requested for, so a caller
         * can log or retry that request.
         */
        class FailedServiceCall(val exception: Throwable, val garmentRef: Id): Response()
    }

    interface PositionAlikeParams {
        val position: RequestPosition
    }

    suspend operator fun invoke(
        params: Params
    ) : Result<Response> {
        // runCatching would also catch coroutine cancellation, which is why the first branch below
        // rethrows it.
        val foundLocation = runCatching {
            resolveCoordinates(
                params.position,
            )
        }.getOrElse { exception ->
            return when (exception) {
                is CancellationException -> throw exception
                is NoSuchElementException -> {
                    // A NoSuchElementException from resolving the position ends the flow as
                    // NoResultsForLocation without calling the service.
                    Timber.e(exception, "Couldn't find any shop which location matches the given ${params.position}")
                    return Result.success(Response.NoResultsForLocation)
                }

                is TimeoutCancellationException -> {
                    Timber.e(
                        exception,
                        "Couldn't find your location withing reasonable time"
                    )
                    return Result.success(Response.UnableToAqcuireLocation)
                }

                else -> {
                    Timber.e(
                        exception,
                        "Failed to get location, you need to request permission prior to use this feature"
                    )
                    // Every exception not matched above is reported as a missing location
                    // permission.
                    return Result.success(Response.NoLocationPermission)
                }
            }
        }

        return processWithCoordinates(
            params,
            foundLocation
        )
    }

    suspend fun resolveCoordinates(position: RequestPosition): LatLng {
        return when (position) {
            RequestPosition.YourLocation -> {
                // Asks for a single balanced-power fix, and await suspends until the task
                // completes.
                val location = fusedLocationProviderClient.getCurrentLocation(
                    Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    // Token that is never cancelled
                    object : CancellationToken() {
                        // Hands back a fresh token and never keeps the listener, so this request
                        // is never cancelled through it.
                        override fun onCanceledRequested(listener: OnTokenCanceledListener) =
                            CancellationTokenSource().token

                        override fun isCancellationRequested() = false
                    },
                ).await()

                LatLng(location.latitude, location.longitude)
            }

            is RequestPosition.NamedPlace -> {
                geocodingProvider.getLocationFromAddress(position.placeName)
            }

            is RequestPosition.Coordinates -> {
                LatLng(position.latitude, position.longitude)
            }
        }
    }

    private suspend fun processWithCoordinates(
        params: Params,
        coords: LatLng,
    ): Result<Response> {
        // The settings supply the code, the language ISO code and the country code that go into
        // the request configuration.
        val requestedLanguage = runCatching {
            settingsRepository.get().let {
                RequestResponseConfiguration(
                    it.code,
                    it.language.isoCode,
                    it.countryIso3166_2,
                )
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            // A settings failure, unlike a location failure, is returned as a failed Result.
            return Result.failure(it)
        }

        // The service result is kept as a Result rather than returned early, so the failure log
        // below can include the requested language.
        val shopsResult = runCatching {
            service.getShopsAvailability(
                params.garmentRef,
                coords.latitude,
                coords.longitude,
                requestedLanguage,
                params.radius,
                params.brand,
                params.isRadiusFilter,
                params.size
            )
        }.onFailure { if (it is CancellationException) throw it }

        return runCatching {
            // An exception from the service becomes FailedServiceCall; otherwise Success pairs the
            // shop list with the coordinates that were actually used for the query.
            shopsResult.exceptionOrNull()?.let { exception ->
                Timber.e(
                    exception,
                    "Failed to process get shops @ ${params.position} for garment ${params.garmentRef}. Requested lang: $requestedLanguage"
                )
                Response.FailedServiceCall(exception, params.garmentRef)
            } ?: Response.Success(
                shopsResult.getOrThrow(),
                coords,
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
