/*
 * Runs a builder lambda with StoreDestinationsFactory as its receiver and returns the destination
 * it builds.
 */
package com.pelmebex.activities.inspiration.shops

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToStores(
    creator: StoreDestinationsFactory.() -> T
): T = StoreDestinationsFactory.creator()
