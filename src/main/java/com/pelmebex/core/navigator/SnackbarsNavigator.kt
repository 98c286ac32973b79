package com.pelmebex.core.navigator

import android.app.Activity
import android.view.View
import com.pelmebex.activities.utils.SnackbarHelper.showSnackBar
import com.pelmebex.activities.utils.SnackbarHelper.showSnackbarWithNavigation

/**
 * This helper class allows to
 * process [SnackbarDestination] (will be consumed in case the code show snack messages,
 * it will be pass-through in any other case (so later steps can react to this destination .)...
 */
class SnackbarsNavigator @JvmOverloads constructor(
    private val activity: Activity,
    private val rootView: View? = null
) : RoutingNavigator.NavigatorStep {

    /**
     * In case the destination is a valid snack bar destination to be rendered NOW.
     * Will return true, so it won't be consumed by other layers of the application.
     */
    override fun canProcessDestination(
        destination: TargetDestination,
    ): Boolean = destination is SnackbarDestination

    override fun navigateTo(
        destination: TargetDestination,
    ) {
        // Throws IllegalArgumentException for any other type, so callers must check
        // canProcessDestination first.
        require(destination is SnackbarDestination) {
            "Unexpected destination here.... check if it can be processed first"
        }
        // Lookup order is the view with viewId, then the constructor's rootView, then the
        // activity's root view.
        val viewContainer = activity.findViewById<View>(destination.viewId)
            ?: rootView ?: activity.getRootView()
        // The action button needs both a label and a target. If either is missing, the plain
        // snackbar is shown and the action is dropped, and subtitle and icon are passed on only in
        // that branch.
        if (destination.action != null && destination.actionTarget != null) {
            showSnackbarWithNavigation(
                view = viewContainer,
                message = destination.message,
                paramToMapMessage = destination.paramToMapMessage,
                actionMessage = destination.action,
                destination = destination.actionTarget,
                messageLevel = destination.messageLevel,
                duration = destination.duration,
                dismissCallback = destination.onDismiss,
            )
        } else {
            showSnackBar(
                view = viewContainer,
                message = destination.message,
                paramsToMapMessage = destination.paramToMapMessage,
                messageLevel = destination.messageLevel,
                duration = destination.duration,
                subTitle = destination.subtitle,
                paramsToMapSubtitle = destination.paramsToMapSubtitle,
                snackbarIcon = destination.snackbarIcon,
                dismissCallback = destination.onDismiss,
            )
        }
    }
}
