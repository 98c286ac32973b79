/*
 * Runs the caller's builder lambda with CheckoutDestinationsFactory as its receiver and returns
 * the destination it builds.
 */
package com.pelmebex.activities.client.account.login.checkout1.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <reified T : TargetDestination> destinationsToCheckout(
    creator: CheckoutDestinationsFactory.() -> T,
) = creator(CheckoutDestinationsFactory)
