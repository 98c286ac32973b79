/*
 * Runs the given lambda with WhatsNewDestinationFactory as its receiver and returns the
 * destination the lambda builds.
 */
package com.pelmebex.activities.whatsnew.navigation

import com.pelmebex.activities.core.navigator.TargetDestination

inline fun <T : TargetDestination> destinationsToWhatsNew(
    creator: WhatsNewDestinationFactory.() -> T
): T {
    return WhatsNewDestinationFactory.creator()
}
