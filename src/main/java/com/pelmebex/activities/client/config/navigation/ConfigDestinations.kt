/*
 * Runs the builder lambda with ConfigDestinationsFactory as its receiver and returns whatever
 * destination it builds.
 */
package com.pelmebex.activities.client.config.navigation

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToConfig(
    create: ConfigDestinationsFactory.() -> T
): T {
    return create(ConfigDestinationsFactory)
}
