/*
 * Runs build with ThisOrThatDestinations as its receiver and returns the destination it builds.
 */
package com.pelmebex.activities.thisorthat.presentation

import com.pelmebex.core.navigator.TargetDestination

inline fun <reified T : TargetDestination> destinationsToThisOrThat(
    build: ThisOrThatDestinations.() -> T,
): T {
    return build(ThisOrThatDestinations)
}
