/*
 * Handles a subscribe tap on the customer acquisition banner as a plain callback taking the banner
 * id.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.manager.CustomerAcquisitionBannerEvents
import com.pelmebex.core.navigator.TargetDestination

internal class MenuScreenCustomerBannerSubscribeClick(
    private val openDestination: (TargetDestination) -> Unit,
    private val customerAcquisitionBannerEvents: CustomerAcquisitionBannerEvents
) : (bannerId: String) -> Unit {

    /**
     * The events object picks the destination for this banner id, and it is opened at once.
     */
    override fun invoke(bannerId: String) {
        openDestination(customerAcquisitionBannerEvents.onSubscribeClick(bannerId))
    }
}
