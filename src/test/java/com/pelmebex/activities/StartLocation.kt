// Stand-in for the device's position (Play services location, absent under Robolectric), for the start only:
// the fused provider answers `-Dlocation=LAT,LON` (none = null, as a device with location off) and the
// location settings check succeeds. (Robolectric's GPS provider is on by default, as the screens check.)
package com.pelmebex.activities

import android.app.Activity
import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class StartLocation {
    companion object {
        /** The device's position from `-Dlocation=LAT,LON`, or null. */
        val position: Location? get() = System.getProperty("location")?.split(',')?.let { (lat, lon) ->
            Location("fused").apply { latitude = lat.trim().toDouble(); longitude = lon.trim().toDouble() }
        }

        private inline fun <reified T> standIn(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "toString" -> "StartLocation"
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    else -> if (method.returnType == Task::class.java) Tasks.forResult(answer(method.name)) else null
                }
            } as T

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = standIn { name ->
            if (name == "getCurrentLocation" || name == "getLastLocation") position else null
        }

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = getFusedLocationProviderClient(activity as Context)

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = standIn { name ->
            if (name == "checkLocationSettings") LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)) else true
        }

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = getSettingsClient(activity as Context)
    }
}
