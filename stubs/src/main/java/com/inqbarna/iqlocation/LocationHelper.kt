// Stand-in for the InQBarna location library (com.inqbarna.util:rxlocation), written from the app's
// callers: streams the device location from the fused location provider with the request its
// builder describes.
package com.inqbarna.iqlocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationHelper private constructor(
    private val context: Context,
    val locationRequest: LocationRequest,
    /** Key for Google web services; kept for callers that set it, the fused provider needs none. */
    val googleAPIKey: String?
) {

    /** Raised through [getLocation] when the location cannot be obtained (e.g. no permission). */
    class LocationHelperError(message: String, cause: Throwable? = null) : Exception(message, cause)

    /**
     * Locations as the provider delivers them, while collected. Fails with [LocationHelperError]
     * when no location permission is granted or the provider refuses the request.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(): Flow<Location> = callbackFlow {
        if (!hasPermission()) {
            throw LocationHelperError("Location permission not granted")
        }
        val client = LocationServices.getFusedLocationProviderClient(context)
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { trySend(it) }
            }
        }
        client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            .addOnFailureListener { close(LocationHelperError("Location updates refused", it)) }
        awaitClose { client.removeLocationUpdates(callback) }
    }

    private fun hasPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    class Builder internal constructor(context: Context) {
        private val context: Context = context.applicationContext
        private var interval: Long = DEFAULT_INTERVAL
        private var fastestInterval: Long = DEFAULT_FASTEST_INTERVAL
        private var priority: Int = Priority.PRIORITY_LOW_POWER
        private var googleAPIKey: String? = null

        fun setInterval(millis: Long): Builder = apply { interval = millis }

        fun setFastestInterval(millis: Long): Builder = apply { fastestInterval = millis }

        fun setPriority(priority: Int): Builder = apply { this.priority = priority }

        fun setGoogleAPIKey(key: String): Builder = apply { googleAPIKey = key }

        fun build(): LocationHelper = LocationHelper(
            context,
            LocationRequest.Builder(priority, interval).setMinUpdateIntervalMillis(fastestInterval).build(),
            googleAPIKey
        )
    }

    companion object {
        /** Battery friendly defaults: low power, a fix a minute at most, half a minute at least. */
        private const val DEFAULT_INTERVAL: Long = 60 * 1000
        private const val DEFAULT_FASTEST_INTERVAL: Long = 30 * 1000

        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
