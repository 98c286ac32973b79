/*
 * Handles JetpackDeeplinkDestination steps by building and firing a deep link from the
 * NavController instead of calling navigate directly. It claims only that destination type and
 * throws for any other.
 */
package com.pelmebex.activities.core.navigator

import androidx.navigation.NavController

class JetpackDeeplinkNavigator(private val navController: NavController) : RoutingNavigator.NavigatorStep {

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        return destination is JetpackDeeplinkDestination
    }

    override fun navigateTo(destination: TargetDestination) {
        if (destination is JetpackDeeplinkDestination) {
            performNavigation(destination)
        } else {
            throw UnsupportedOperationException("This kind of destination '${destination.javaClass}' cannot be reached with this navigator")
        }
    }

    /**
     * The destination's actionId is used as the deep-link destination id, and its arguments become
     * the link arguments. The resulting PendingIntent is then sent straight away.
     */
    private fun performNavigation(destination: JetpackDeeplinkDestination) {
        navController.createDeepLink()
            .setDestination(destination.actionId)
            .setArguments(destination.arguments)
            .createPendingIntent()
            .send()
    }
}
