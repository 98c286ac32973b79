/*
 * Runs a block with CatalogueDestinationFactory as receiver, exposing its destination builders,
 * and returns the block's result.
 */
@file:JvmName("CatalogueDestinationFactoryKt")

package com.pelmebex.activities.catalogue.navigation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToCatalogue(
    create: CatalogueDestinationFactory.() -> T
): T = create(
    CatalogueDestinationFactory
)
