/*
 * Suspends until the location permission flow finishes and returns its status. Each call builds a
 * request delegate through the injected factory. It registers a forwarder with the responses
 * holder so permission and activity results reach that delegate, then starts the check. On
 * completion, the callbacks save the delegate's state into lastState for the next call and
 * unregister the forwarder.
 */
package com.pelmebex.core.util

import android.content.Context
import android.os.Bundle
import com.inqbarna.iqlocation.LocationHelper
import com.inqbarna.iqlocation.LocationPermissionRequestDelegate
import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import kotlin.coroutines.suspendCoroutine

class LocationCoroutinesPermissionCheck(
        private val locationHelper: LocationHelper,
        private val permissionAnalytics: PermissionAnalytics,
        private val permissionStats: PermissionStats,
        private val context: Context,
        internal val permissionResponsesHolder: DelegatedPermissionResponsesHolder,
        private val locationDelegateFactory : (
                callbacks: PermissionDelegateCallbacks,
                options: LocationPermissionRequestDelegate.Options,
                lastState: Bundle?
        ) -> LocationPermissionRequestDelegate
) : CoroutinesPermissionCheck {
    /**
     * Holds the delegate state saved by the previous call's cleanup, and is fed to the factory on
     * the next call. It is null before the first call completes.
     */
    internal var lastState: Bundle? = null

    override suspend fun computePermissions(): CoroutinesPermissionCheck.PermissionStatus
            = suspendCoroutine { continuation ->
        val options = LocationPermissionRequestDelegate.Options.Builder()
                .satisfyRequests(listOf(locationHelper.locationRequest))
                .build()

        // These are declared before they are assigned because the cleanup lambda below captures
        // them, while the delegate itself needs the callbacks that hold that lambda.
        var requestDelegate: LocationPermissionRequestDelegate? = null
        var permissionForwarder: PermissionForwarderResponse? = null

        val delegateCallbacks = LocationContinuationCallbacks(
                continuation, permissionAnalytics, permissionStats, context, {
                    // A fresh bundle is filled each time, so lastState reflects only the most
                    // recent delegate.
                    val bundle = Bundle()
                    requestDelegate?.onSaveState(bundle)
                    lastState = bundle
                    permissionForwarder?.also {
                        permissionResponsesHolder.removeDelegatedPermissionCheckResponse(it)
                    }
                })

        // Before the first completion, lastState is null, so the delegate starts without saved
        // state.
        requestDelegate = locationDelegateFactory(delegateCallbacks, options, lastState)
        // The forwarder is registered before the check starts, so responses produced by
        // checkLocationPermission are routed back to this delegate.
        permissionForwarder = PermissionForwarderResponse(requestDelegate)
                .also { permissionResponsesHolder.addDelegatedPermissionCheckResponse(it) }

        requestDelegate.checkLocationPermission()
    }
}
