/*
 * Builds navigation destinations for the deep link flow, including a home destination tagged with
 * the trace locator of the link's target.
 */
package com.pelmebex.activities.deeplink.presentation

import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.core.debug.addTraceLocator
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

internal fun <T : TargetDestination> destinationsToDeeplink(
    creator: DeeplinkDestinationsFactory.() -> T
): T = DeeplinkDestinationsFactory.creator()

fun TargetDestinationHelper.createHomeDestination(
    target: DeepLinkTarget,
    config: HomeActivity.HomeIntentBuilder.() -> Unit,
): IntentTargetDestination {

    val destination = destinationsToHome {
        this@createHomeDestination.extendedHomeDestination(
            config = config,
        )
    }
    // The locator is attached after the home destination is built, so the returned intent carries
    // the originating link's trace info.
    destination.addTraceLocator(target.traceInfo.locator)
    return destination
}
