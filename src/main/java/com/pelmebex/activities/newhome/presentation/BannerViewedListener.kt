/*
 * Fixes the banner index at construction and inserts it between the banner info and the item index
 * when forwarding a view.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.newhome.domain.entity.BannerInfo

internal class BannerViewedListener(
	private val onBannerViewed: (BannerInfo, Int, Int?) -> Unit,
	private val bannerIndex: Int,
) : (BannerInfo, Int?) -> Unit {
	override fun invoke(bannerInfo: BannerInfo, itemIndex: Int?) {
		onBannerViewed(bannerInfo, bannerIndex, itemIndex)
	}
}
