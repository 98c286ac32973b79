/*
 * Runs a builder with HelpDestinationFactory as its receiver and returns the destination it
 * creates.
 */
package com.pelmebex.activities.client.help

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToHelp(
    createDestination: HelpDestinationFactory.() -> T
): T = HelpDestinationFactory.createDestination()
