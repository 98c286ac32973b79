package com.pelmebex.core.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.PermissionAnalyticDelegate
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.PermissionDelegateCallbacks
import com.inqbarna.iqlocation.PermissionRequestDelegate
import com.pelmebex.core.navigator.RoutedPermissionsDelegate
import com.pelmebex.core.navigator.RoutingNavigator
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KProperty0

/**
 * Factory for routed camera permission delegates.
 *
 * This factory provides the camera's permission request logic and returns a [RoutedPermissionsDelegate]
 */
class CamPermissionRoutingDelegateFactory @Inject constructor(
    private val permissionStatsProvider: Provider<PermissionStats>
) {

    /**
     * Creates a [RoutingNavigator.PermissionResponder] for a specific camera permission delegate.
     *
     * @param prop A pointer to the property holding the current [RoutedPermissionsDelegate]
     * @return A [RoutingNavigator.PermissionResponder] configured for camera access
     */
    fun createResponder(
        prop: KProperty0<RoutedPermissionsDelegate?>
    ): RoutingNavigator.PermissionResponder {
        // The responder names the permissions it handles and points at the delegate that handles
        // them.
        return object : RoutingNavigator.PermissionResponder {
            /**
             * Reads the property on every access, so the responder always sees the delegate it
             * currently holds, or null when none is set.
             */
            override val delegate: RoutedPermissionsDelegate?
                get() = prop()

            /**
             * Only the camera permission is routed to this responder.
             */
            override val respondsToPermissions: Array<String>
                get() = arrayOf("android.permission.CAMERA")
        }
    }

    /**
     * Builds a fresh [RoutedPermissionsDelegate] using the provided [activity] and [navigator].
     *
     * Uses a permission analytic delegate to show a camera permission dialog and respond
     * to permission grant/deny events.
     *
     * @param activity The source activity
     * @param navigator The current active navigator
     * @param savedInstanceState Optional restore state
     * @return A configured [RoutedPermissionsDelegate]
     */
    fun createRoutedDelegate(
        activity: Activity, navigator: MangoNavigator, savedInstanceState: Bundle?
    ): RoutedPermissionsDelegate {
        val squadCamListener = object : PermissionDelegateCallbacks {
            // One analytic delegate per built delegate, so each holds its own stats object from
            // the provider.
            private val mPermissionAnalyticDelegate: PermissionAnalyticDelegate =
                PermissionAnalyticDelegate(permissionStatsProvider.get())

            // The dialog gets the pair returned by the analytic delegate, not accept and deny
            // themselves.
            override fun showRequestPermissionsDialog(
                accept: DialogInterface.OnClickListener, deny: DialogInterface.OnClickListener
            ) = mPermissionAnalyticDelegate.showPermissionDialog(accept, deny)
                .let { pair ->
                    BaseUtils.defaultCameraPermissionBuilder(activity, pair.first, pair.second).show()
                    Unit
                }

            override fun onPermissionGranted(alreadyGranted: Boolean) =
                mPermissionAnalyticDelegate.onPermissionGranted(alreadyGranted)

            override fun onPermissionDenied() = mPermissionAnalyticDelegate.onPermissionDenied()
        }

        // Default options; nothing is customised for the camera.
        val squadCamOptions = PermissionRequestDelegate.Options.Builder()
            .build()

        // savedInstanceState is null on a fresh start and passed through for restore otherwise.
        return RoutedPermissionsDelegate(
            activity, squadCamListener, navigator, squadCamOptions, savedInstanceState
        )
    }
}
