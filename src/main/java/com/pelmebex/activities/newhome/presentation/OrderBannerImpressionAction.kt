/*
 * Zero-argument callback that reports an order banner impression through the held
 * OrderBannerEvents.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.core.components.banners.order.manager.OrderBannerEvents

internal class OrderBannerImpressionAction(
	private val events: OrderBannerEvents,
) : () -> Unit {
	override fun invoke() {
		events.onOrderBannerImpression()
	}
}
