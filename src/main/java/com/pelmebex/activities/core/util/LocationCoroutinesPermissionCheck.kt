package com.pelmebex.activities.core.util

import android.content.Context
import android.os.Bundle
import com.inqbarna.iqlocation.LocationHelper
import com.inqbarna.iqlocation.LocationPermissionRequestDelegate
import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.pelmebex.activities.core.util.CoroutinesPermissionCheck.PermissionStatus
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import kotlin.coroutines.suspendCoroutine

/**
 * An implementation of the [CoroutinesPermissionCheck] for checking whether the
 * location permission was granted or not.
 * This class builds a callback based `CoroutinesPermissionCheck` which uses the location
 * request of the provided [LocationHelper] and the delegate created by
 * [locationDelegateFactory] to check for the location permission.
 * The result of this permission check should then be returned as one of the three
 * possible values: [PermissionStatus.AlreadyGranted], [PermissionStatus.RecentlyGranted]
 * or [PermissionStatus.Denied].
 */
class LocationCoroutinesPermissionCheck(
    private val locationHelper: LocationHelper,
    private val permissionAnalytics: PermissionAnalytics,
    private val permissionStats: PermissionStats,
    private val context: Context,
    private val permissionResponsesHolder: DelegatedPermissionResponsesHolder,
    private val locationDelegateFactory: (PermissionDelegateCallbacks, LocationPermissionRequestDelegate.Options, Bundle?) -> LocationPermissionRequestDelegate
) : CoroutinesPermissionCheck {

    /**
     * State saved by the previous delegate when its check finished, handed to the next delegate's
     * factory; null until a first check has completed.
     */
    private var lastState: Bundle? = null

    override suspend fun computePermissions(): PermissionStatus = suspendCoroutine { continuation ->
        val options = LocationPermissionRequestDelegate.Options.Builder()
            .satisfyRequests(
                listOf(locationHelper.locationRequest)
            )
            .build()

        // Declared before the callbacks so the cleanup lambda can capture them, and assigned
        // afterwards because the delegate itself needs the callbacks.
        var permissionForwarder: PermissionForwarderResponse? = null
        var requestDelegate: LocationPermissionRequestDelegate? = null
        val callbacks = LocationContinuationCallbacks(
            continuation,
            permissionAnalytics,
            permissionStats,
            context
        ) {
            val newState = Bundle()
            requestDelegate?.onSaveState(newState)
            lastState = newState
            permissionForwarder?.let {
                permissionResponsesHolder.removeDelegatedPermissionCheckResponse(it)
            }
        }
        requestDelegate = locationDelegateFactory(callbacks, options, lastState)
        // Registered so the holder forwards permission and activity results to this delegate;
        // cleanup removes it once a result is delivered.
        PermissionForwarderResponse(requestDelegate).let {
            permissionResponsesHolder.addDelegatedPermissionCheckResponse(it)
            permissionForwarder = it
        }
        // Starts the check. The coroutine stays suspended, and the forwarder stays registered,
        // until one of the callbacks fires.
        requestDelegate.checkLocationPermission()
    }
}
