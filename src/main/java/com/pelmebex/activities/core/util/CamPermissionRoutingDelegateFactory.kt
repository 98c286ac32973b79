/*
 * Builds the camera-permission pieces for routed permission handling. The first is a responder
 * that declares the CAMERA permission and fetches its delegate through a property. The second is a
 * RoutedPermissionsDelegate whose callbacks send dialog, grant and deny events through a
 * PermissionAnalyticDelegate. An activity can keep the result of createRoutedDelegate in a
 * property and pass that property to createResponder, so the navigator reads the current value
 * whenever it asks.
 */
package com.pelmebex.activities.core.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle

import androidx.core.util.component1
import androidx.core.util.component2

import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.inqbarna.iqlocation.PermissionRequestDelegate
import com.pelmebex.activities.core.navigator.MangoNavigator
import com.pelmebex.activities.core.navigator.RoutedPermissionsDelegate
import com.pelmebex.activities.core.navigator.RoutingNavigator
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.PermissionAnalyticDelegate
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics

import javax.inject.Inject
import javax.inject.Provider

import kotlin.reflect.KProperty0

class CamPermissionRoutingDelegateFactory @Inject constructor(
    private val permissionAnalyticsLazy: Provider<PermissionAnalytics>,
    private val permissionStatsProvider: Provider<PermissionStats>) {

    /**
     * getDelegate reads the property on every call, so the responder can be built before the
     * property holds its final value and follows later reassignments.
     */
    fun createResponder(prop: KProperty0<RoutedPermissionsDelegate>): RoutingNavigator.PermissionResponder{
        return object : RoutingNavigator.PermissionResponder {
            override fun getDelegate() = prop.get()

            override fun getRespondsToPermissions() = arrayOf(android.Manifest.permission.CAMERA)
        }
    }

    fun createRoutedDelegate(activity: Activity, navigator: MangoNavigator, savedInstanceState: Bundle?): RoutedPermissionsDelegate {
        val callbacks = object : PermissionDelegateCallbacks {

            // Both providers are resolved once for each created delegate, when this callbacks
            // object is built, so every delegate gets its own analytic tracker.
            private val mPermissionAnalyticDelegate = PermissionAnalyticDelegate(permissionStatsProvider.get(), PermissionAnalyticDelegate.Permission.CAMERA, permissionAnalyticsLazy.get())

            override fun showRequestPermissionsDialog(accept: DialogInterface.OnClickListener, deny: DialogInterface.OnClickListener) {
                // The dialog is built with the listener pair returned by the analytic wrapper, not
                // with the raw accept and deny listeners.
                val (onAccept, onDeny) = mPermissionAnalyticDelegate.showPermissionDialog(accept, deny)
                BaseUtils.defaultCameraPermissionBuilder(activity, onAccept, onDeny)
                    .show()
            }

            override fun onPermissionGranted(alreadyGranted: Boolean) {
                mPermissionAnalyticDelegate.onPermissionGranted(alreadyGranted)
            }

            override fun onPermissionDenied() {
                mPermissionAnalyticDelegate.onPermissionDenied()
            }
        }

        // An empty builder gives the default options.
        val options = PermissionRequestDelegate.Options.Builder().build()
        // savedInstanceState is passed through as is and may be null on a first creation.
        return RoutedPermissionsDelegate(activity, callbacks, navigator, options, savedInstanceState)
    }


}
