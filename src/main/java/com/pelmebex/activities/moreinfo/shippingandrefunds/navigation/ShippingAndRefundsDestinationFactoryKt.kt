@file:JvmName("ShippingAndRefundsDestinationFactoryKt")

package com.pelmebex.activities.moreinfo.shippingandrefunds.navigation

import com.pelmebex.core.navigator.TargetDestination

/**
 * Builds all the [TargetDestination] for the shipping and refunds.
 */
typealias ShippingAndRefunds = ShippingAndRefundsDestinationFactory

/**
 * Runs init with the factory as receiver, so callers can write destinationsToShippingAndRefunds {
 * asBottomSheet(name) }.
 */
fun <T : TargetDestination> destinationsToShippingAndRefunds(
    init: ShippingAndRefunds.() -> T
): T = ShippingAndRefunds.init()
