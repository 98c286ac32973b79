package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner

/** Notifica que se ha visto el banner, sin posición de ítem interno. */
internal class BannerViewedAction(
	private val onBannerViewed: (BannerInfo, Int, Int?) -> Unit,
	private val item: HomeBanner,
	private val index: Int,
) : () -> Unit {
	override fun invoke() {
		// item.info is read on each call, not stored when the action is built.
		onBannerViewed(item.info, index, null)
	}
}
