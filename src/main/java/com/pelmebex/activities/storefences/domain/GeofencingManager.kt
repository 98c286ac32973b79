/*
 * Registers store geofences with the Play Services geofencing client and turns its callbacks into
 * Either results. Both addGeofences and removeAllGeofences suspend until the client's Task
 * completes, then resume the caller with Right(NoParameter) or with a Left built by
 * processGeofencingError. Both use one lazily built PendingIntent, so removing by that intent
 * clears the geofences that adding registered. Transitions later arrive as broadcasts to
 * GeoFavouritesBroadcastReceiver, and handleGeofencingEvent turns each GeofencingEvent into an
 * error, the entered geofence, or null.
 */
package com.pelmebex.activities.storefences.domain

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.storefences.domain.model.GeofenceServerError
import com.pelmebex.activities.storefences.domain.model.GeofencingError
import com.pelmebex.activities.storefences.domain.model.GpsProviderDisabled
import com.pelmebex.activities.storefences.receivers.GeoFavouritesBroadcastReceiver
import com.pelmebex.activities.utils.LocationUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Abstraction over the geofencing api.
 */
@Singleton
class GeofencingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationUtils: LocationUtils
) {

    // Members
    private val geofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * The intent is built on first use and then reused. removeGeofences matches registrations by
     * this PendingIntent, so adding and removing must pass the same intent: same receiver, same
     * action and request code 0.
     */
    private val geofencePendingIntent by lazy {
        val intent = Intent(context, GeoFavouritesBroadcastReceiver::class.java)
        intent.action = "mango.intent.action.GEOFENCING_EVENT"
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Registers a list of geofences to be monitored by the geofencing service.
     */
    suspend fun addGeofences(geofenceList: List<Geofence>): Either<GeofencingError, NoParameter> {
        return suspendCoroutine { continuation ->
            if (!locationUtils.isGpsProviderEnabled()) {
                // GPS is checked before the client is called, so with GPS off no request is sent
                // and the caller gets Left(GpsProviderDisabled).
                Timber.d("GPS provider is disabled.")
                // The labelled return ends the lambda here. Without it, the addGeofences call
                // below would also run and try to resume the continuation a second time, which
                // throws.
                return@suspendCoroutine continuation.resume(Either.Left(GpsProviderDisabled))
            }
            geofencingClient.addGeofences(buildGeofencingRequest(geofenceList), geofencePendingIntent)
                    .addOnCompleteListener {
                        // The listener runs once the Task finishes, whether it succeeded or
                        // failed, so every path resumes the suspended caller.
                        if (it.isSuccessful) {
                            Timber.d("Geofences added successfully.")
                            continuation.resume(Either.Right(NoParameter))
                        } else {
                            Timber.e("Failed to added geofences.")
                            continuation.resume(Either.Left(processGeofencingError(it)))
                        }
                    }
        }
    }

    /**
     * Removes all geofences that have been set up by this [GeofencingManager].
     */
    suspend fun removeAllGeofences(): Either<GeofencingError, NoParameter> =
            suspendCoroutine { continuation ->
                geofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
                    if (it.isSuccessful) {
                        Timber.d("Geofences removed successfully.")
                        continuation.resume(Either.Right(NoParameter))
                    } else {
                        Timber.e("Failed to remove geofences.")
                        continuation.resume(Either.Left(processGeofencingError(it)))
                    }
                }
            }

    /**
     * Processes the received [GeofencingEvent] and maps it to the corresponding [Either].
     */
    fun handleGeofencingEvent(event: GeofencingEvent): Either<GeofencingError, Geofence?> {
        // Errors are checked first because an error event carries no usable transition. The
        // numeric code becomes its status name, such as GEOFENCE_NOT_AVAILABLE, inside the Left
        // value.
        if (event.hasError()) {
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(event.errorCode)
            Timber.w("Geofence service triggered an error: $errorMessage")
            return Either.Left(GeofenceServerError(errorMessage))
        }

        // Only enter transitions yield a geofence. If one event reports several entered fences,
        // only the first in triggeringGeofences is returned and the rest are dropped.
        return if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            Timber.d("Geofence service triggered a transition of type enter.")
            Either.Right(event.triggeringGeofences!![0])
        } else {
            // On other events no data is provided.
            Either.Right(null)
        }
    }

    private fun buildGeofencingRequest(geofenceList: List<Geofence>) =
            GeofencingRequest.Builder().apply {
                // If the device is already inside a geofence when it is added, immediately fires a
                // GEOFENCE_TRANSITION_ENTER GeofencingEvent to the broadcast receiver.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                addGeofences(geofenceList)
            }.build()

    /**
     * A failing ApiException becomes a GeofenceServerError holding its status name. Any other
     * exception, or a failed Task with no exception, gets the default GeofenceServerError.
     */
    private fun processGeofencingError(task: Task<Void>): GeofenceServerError {
        val e = task.exception
        return when {
            e != null -> {
                if (e is ApiException) {
                    val info = GeofenceStatusCodes.getStatusCodeString(e.statusCode)
                    GeofenceServerError(info)
                } else {
                    // Errors other than geofencing specific ones.
                    GeofenceServerError()
                }
            }
            else -> GeofenceServerError()
        }
    }
}
