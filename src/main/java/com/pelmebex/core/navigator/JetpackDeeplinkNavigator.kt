/*
 * Reaches JetpackDeeplinkDestination by building a deep-link PendingIntent from the lazily
 * obtained NavController and sending it, instead of calling navigate. Other destination types
 * throw.
 */
package com.pelmebex.core.navigator

import androidx.navigation.NavController

class JetpackDeeplinkNavigator(navControllerProvider: () -> NavController) : RoutingNavigator.NavigatorStep {

    private val navController: NavController by lazy(navControllerProvider)

    override fun canProcessDestination(destination: TargetDestination): Boolean =
        destination is JetpackDeeplinkDestination

    override fun navigateTo(destination: TargetDestination) {
        if (destination is JetpackDeeplinkDestination) {
            performNavigation(destination)
        } else {
            throw UnsupportedOperationException(
                "This kind of destination '${destination::class.java}' cannot be reached with this navigator"
            )
        }
    }

    private fun performNavigation(destination: JetpackDeeplinkDestination) {
        // Targets the destination id with its arguments. Unlike JetpackBasedNavigator, this path
        // catches nothing, so failures reach the caller.
        val pendingIntent = navController.createDeepLink()
            .setDestination(destination.actionId)
            .setArguments(destination.arguments)
            .createPendingIntent()

        pendingIntent.send()
    }
}
