/*
 * Handles JetpackBasedDestination by passing it as NavDirections to a NavController that the
 * provider supplies lazily. Any other destination type throws.
 */
package com.pelmebex.core.navigator

import androidx.navigation.NavController
import timber.log.Timber

class JetpackBasedNavigator(navControllerProvider: () -> NavController) : RoutingNavigator.NavigatorStep {

    /**
     * The provider runs on the first navigation, and its controller is reused after that.
     */
    private val navController: NavController by lazy(navControllerProvider)

    override fun canProcessDestination(destination: TargetDestination): Boolean =
        destination is JetpackBasedDestination

    override fun navigateTo(destination: TargetDestination) {
        if (destination is JetpackBasedDestination) {
            performNavigation(destination)
        } else {
            throw UnsupportedOperationException(
                "This kind of destination '${destination::class.java}' cannot be reached with this navigator"
            )
        }
    }

    private fun performNavigation(destination: JetpackBasedDestination) {
        // Failures are caught and only logged with the description, so navigateTo returns normally
        // even when navigate throws.
        runCatching {
            navController.navigate(destination)
        }.onFailure {
            Timber.e(IllegalStateException("failed destination ${destination.description}"))
        }
    }
}
