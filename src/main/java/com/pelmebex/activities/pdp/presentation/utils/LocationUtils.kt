/*
 * Decides what must happen before store availability can open. If the GPS provider is off, it
 * checks location settings through Play services and, when they need resolution, launches the
 * system dialog through the intent-sender launcher. A passing check, or GPS on with location not
 * enabled, leads to a location permission request instead. Only when GPS is on and location is
 * enabled does it call openStoreAvailability directly. Both launchers are supplied by the caller,
 * which also handles their results.
 */
package com.pelmebex.activities.pdp.presentation.utils

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.pelmebex.activities.utils.LocationUtils

fun checkLocationPermissionsForStoreAvailability(
    context: Context,
    locationUtils: LocationUtils,
    locationPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    gpsProviderPermissionLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    openStoreAvailability: () -> Unit
) {
    if (!locationUtils.isGpsProviderEnabled()) {
        // A high-accuracy request with a 30 000 ms interval; here it only describes the settings
        // to check and is not used to fetch locations.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            30 * 1000L
        ).build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())
        // The listener runs asynchronously, so this function returns before any launcher fires;
        // even a successful check leads to the permission request, not straight to store
        // availability.
        task.addOnCompleteListener { taskResult ->
            if (taskResult.isSuccessful) {
                locationPermissionLauncher.askForLocationPermissions()
            } else {
                val exception = taskResult.exception
                // Let the user enable GPS through the system settings dialog
                if (exception is ApiException &&
                    exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                ) {
                    // Only a RESOLUTION_REQUIRED ApiException with a resolution intent sender
                    // starts anything; every other failure triggers none of the launchers or
                    // callbacks.
                    exception.status.resolution?.intentSender?.let {
                        gpsProviderPermissionLauncher.launch(
                            IntentSenderRequest.Builder(it).build()
                        )
                    }
                }
            }
        }
    } else if (locationUtils.isLocationEnabled()) {
        openStoreAvailability()
    } else {
        // Reached when GPS is on but isLocationEnabled is false.
        locationPermissionLauncher.askForLocationPermissions()
    }
}

/**
 * Requests fine and coarse location together, so the result map holds one entry per permission,
 * keyed by its manifest string.
 */
fun ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>.askForLocationPermissions() {
    launch(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}
