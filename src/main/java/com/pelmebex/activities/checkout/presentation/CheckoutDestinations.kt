/*
 * Runs the builder lambda with the checkout destinations factory as receiver and returns its
 * result.
 */
package com.pelmebex.activities.checkout.presentation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToCheckout(creator: CheckoutDestinationsFactory.() -> T): T {
    return CheckoutDestinationsFactory.creator()
}
