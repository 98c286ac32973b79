/*
 * Turns a discover tap on the customer acquisition banner into navigation: the events object maps
 * the mango flag and banner id to a destination, which is then opened.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.manager.CustomerAcquisitionBannerEvents
import com.pelmebex.core.navigator.TargetDestination

internal class MenuScreenCustomerBannerDiscoverClick(
    private val openDestination: (TargetDestination) -> Unit,
    private val customerAcquisitionBannerEvents: CustomerAcquisitionBannerEvents
) : (mangoLover: Boolean, bannerId: String) -> Unit {

    override fun invoke(mangoLover: Boolean, bannerId: String) {
        // The events call runs first, and the destination it returns goes straight to
        // openDestination.
        openDestination(customerAcquisitionBannerEvents.onDiscoverMangoLikesYouClick(mangoLover, bannerId))
    }
}
