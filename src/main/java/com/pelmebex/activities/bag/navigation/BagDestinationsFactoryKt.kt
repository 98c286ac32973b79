/*
 * Builds a destination by running the given lambda with the BagDestinationsFactory object as its
 * receiver, and returns whatever it produces.
 */
@file:JvmName("BagDestinationsFactoryKt")

package com.pelmebex.activities.bag.navigation

import com.pelmebex.core.navigator.TargetDestination

fun <T: TargetDestination> destinationsToBag(creator: BagDestinationsFactory.() -> T) = creator(BagDestinationsFactory)
