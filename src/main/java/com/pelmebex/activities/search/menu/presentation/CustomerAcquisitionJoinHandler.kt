/*
 * Handles the customer acquisition banner's join click by sending the banner id to
 * CustomerAcquisitionBannerEvents. Unlike the comms banner handlers, it opens the returned
 * destination on every call, with no null check.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.manager.CustomerAcquisitionBannerEvents
import com.pelmebex.core.navigator.TargetDestination

internal class CustomerAcquisitionJoinHandler(
    private val openDestination: Function1<TargetDestination, Unit>,
    private val customerAcquisitionBannerEvents: CustomerAcquisitionBannerEvents
) : Function1<String, Unit> {
    override fun invoke(bannerId: String) {
        openDestination(customerAcquisitionBannerEvents.onJoinMangoLikesYouClick(bannerId))
    }
}
