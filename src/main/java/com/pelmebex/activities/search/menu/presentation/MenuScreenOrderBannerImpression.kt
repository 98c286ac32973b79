/*
 * Reports an order banner impression as a no-argument callback, forwarding straight to the events
 * object.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.manager.OrderBannerEvents

internal class MenuScreenOrderBannerImpression(
    private val orderBannerEvents: OrderBannerEvents
) : () -> Unit {

    override fun invoke() {
        orderBannerEvents.onOrderBannerImpression()
    }
}
