/*
 * Runs a builder lambda with DeviceDestinationFactory as its receiver and returns the destination
 * it creates.
 */
@file:JvmName("DeviceDestinationFactoryKt")

package com.pelmebex.activities.core.navigator

fun <T : TargetDestination> destinationsToDevice(creator: DeviceDestinationFactory.() -> T): T {
    val factory = DeviceDestinationFactory
    return factory.creator()
}
