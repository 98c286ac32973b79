@file:JvmName("DeviceDestinationFactoryKt")

package com.pelmebex.core.navigator

/**
 * Convenience function for getting easy access to destinations defined in [DeviceDestinationFactory].
 */

inline fun <reified T : TargetDestination> destinationsToDevice(creator: DeviceDestinationFactory.() -> T): T {
    // The factory object becomes the lambda's receiver, so its members are callable without
    // qualification.
    return creator(DeviceDestinationFactory)
}
