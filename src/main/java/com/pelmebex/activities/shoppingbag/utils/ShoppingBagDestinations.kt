/*
 * Builds navigation destinations out of the shopping bag for the older navigator: a jump home for
 * search, or a checkout destination chosen by login state. Each function asks the
 * TargetDestinationHelper for a destination inside a destinationsToHome or destinationsToCheckout
 * block, then hands it to the navigator. When the navigator is null, nothing navigates.
 */
package com.pelmebex.activities.shoppingbag.utils

import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory
import com.pelmebex.activities.checkout.presentation.destinationsToCheckout
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import timber.log.Timber

@Deprecated("move navigation to shoppingbagroute")
fun navigateToSearch(targetDestination: TargetDestinationHelper, oldNavigator: MangoNavigator?) {
    val destination = destinationsToHome {
        targetDestination.createJumpHomeDestination()
    }
    oldNavigator?.navigateTo(destination)
}

@Deprecated("move navigation to shoppingbagroute")
fun navigateToCheckout(
    isUserLogged: Boolean,
    checkoutUrl: String,
    targetDestination: TargetDestinationHelper,
    oldNavigator: MangoNavigator?
) {
    // Only the logged-in branch passes checkoutUrl on. Other users get the login checkout
    // destination instead.
    val destination: TargetDestination = if (isUserLogged) {
        Timber.i("User is logged. Navigate to Checkout")
        destinationsToCheckout {
            targetDestination.navigateToCheckout(checkoutUrl)
        }
    } else {
        Timber.i("User is NOT logged. Navigate to Login Checkout")
        destinationsToCheckout {
            targetDestination.navigateToLoginCheckout()
        }
    }
    oldNavigator?.navigateTo(destination)
}
