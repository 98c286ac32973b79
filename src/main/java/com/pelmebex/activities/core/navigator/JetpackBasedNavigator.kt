/*
 * Handles navigation steps for JetpackBasedDestination by passing them to a NavController as
 * NavDirections. Other destination types are reported as not handled, and they throw if sent here
 * anyway.
 */
package com.pelmebex.activities.core.navigator

import androidx.navigation.NavController

class JetpackBasedNavigator(private val navController: NavController) : RoutingNavigator.NavigatorStep {

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        return destination is JetpackBasedDestination
    }

    /**
     * Callers are expected to check canProcessDestination first, since any other TargetDestination
     * raises UnsupportedOperationException.
     */
    override fun navigateTo(destination: TargetDestination) {
        if (destination is JetpackBasedDestination) {
            performNavigation(destination)
        } else {
            throw UnsupportedOperationException("This kind of destination '${destination.javaClass}' cannot be reached with this navigator")
        }
    }

    private fun performNavigation(destination: JetpackBasedDestination) {
        navController.navigate(destination)
    }
}
