/*
 * Runs a builder block with CheckoutDestinationsFactory as its receiver and returns whatever
 * destination the block creates.
 */
@file:JvmName("CheckoutDestinationsKt")

package com.pelmebex.activities.checkout.bag.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <T : TargetDestination> destinationsToCheckout(creator: CheckoutDestinationsFactory.() -> T): T {
    return creator(CheckoutDestinationsFactory)
}
