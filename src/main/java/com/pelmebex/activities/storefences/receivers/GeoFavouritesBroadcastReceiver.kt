/*
 * Routes incoming broadcasts to background job services. Provider changes and boot completion both
 * lead to geofence registration, geofencing events go to transition handling, and notification
 * clicks go to click handling. Each branch passes the original intent along unchanged, and any
 * other action is ignored.
 */
package com.pelmebex.activities.storefences.receivers

import android.content.Context
import android.content.Intent
import android.location.LocationManager

import com.pelmebex.activities.storefences.services.GeofenceTransitionsJobIntentService
import com.pelmebex.activities.storefences.services.OnClickNotificationJobIntentService
import com.pelmebex.activities.storefences.services.RegisterGeofencesJobIntentService
import com.pelmebex.activities.utils.LocationUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class GeoFavouritesBroadcastReceiver
    : Hilt_GeoFavouritesBroadcastReceiver() {

    companion object {
        const val ACTION_GEOFENCING_EVENT = "mango.intent.action.GEOFENCING_EVENT"
        const val ACTION_ON_CLICK_NOTIFICATION = "mango.intent.action.ON_CLICK_NOTIFICATION"
    }

    @Inject
    lateinit var locationUtils: LocationUtils

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs first so that the Hilt base class injects locationUtils before it is read below.
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        when (intent.action) {
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                // A provider change starts re-registration only when the GPS provider is on, so
                // switching it off does nothing here.
                if (!locationUtils.isGpsProviderEnabled())
                    return
                RegisterGeofencesJobIntentService.enqueueWork(context, intent)
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                RegisterGeofencesJobIntentService.enqueueWork(context, intent)
            }
            ACTION_GEOFENCING_EVENT -> {
                GeofenceTransitionsJobIntentService.enqueueWork(context, intent)
            }
            ACTION_ON_CLICK_NOTIFICATION -> {
                OnClickNotificationJobIntentService.enqueueWork(context, intent)
            }
        }
    }
}
