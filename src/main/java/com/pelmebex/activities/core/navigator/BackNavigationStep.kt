package com.pelmebex.activities.core.navigator

import android.app.Activity

/**
 * Navigation Step built to intercept backward navigation destinations and forward them to the back press
 * handling of the activity passed in. You can think of this class as the processing counterpart
 * of the [GoBackDestination] definition class.
 */
class BackNavigationStep(private val activity: Activity) : RoutingNavigator.NavigatorStep {

    override fun canProcessDestination(destination: TargetDestination) = destination is GoBackDestination

    /**
     * Any GoBackDestination is treated exactly as a back press on the activity; its other fields
     * are ignored.
     */
    override fun navigateTo(destination: TargetDestination) = activity.onBackPressed()

}
