/*
 * Shows a Snackbar for SnackbarDestination values as one step of a RoutingNavigator. Callers are
 * expected to check canProcessDestination first, since navigateTo throws for any other destination
 * type.
 */
package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.view.View
import com.pelmebex.activities.utils.SnackbarHelper

class SnackbarsNavigator @JvmOverloads constructor(private val activity: Activity,
                         private val rootView: View? = null) : RoutingNavigator.NavigatorStep {

    override fun navigateTo(destination: TargetDestination) {
        when (destination) {
            is SnackbarDestination -> {
                // Falls back to rootView, then to getRootView(activity), when the activity has no
                // view with destination.viewId.
                val target: View = activity.findViewById(destination.viewId) ?: rootView ?: getRootView(activity)
                // The action variant needs both fields; after a parcel round trip a null action is
                // read back as 0, so only actionTarget decides.
                if (destination.action != null && destination.actionTarget != null) {
                    SnackbarHelper.showSnackbarWithNavigation(target, destination.message, destination.paramToMapMessage, destination.action, destination.actionTarget, destination.messageLevel, destination.duration)
                } else {
                    SnackbarHelper.showSnackBar(target, destination.message, destination.paramToMapMessage, destination.messageLevel, destination.duration)
                }
            }
            else -> throw IllegalArgumentException("Unexpected destination here.... check if it can be processed first")
        }
    }

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        return destination is SnackbarDestination
    }
}
