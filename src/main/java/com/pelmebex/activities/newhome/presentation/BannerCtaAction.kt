/*
 * Callable that first runs the CTA callback and then logs a promotion selection through
 * AnalyticsHelper. The feed position is fixed at construction, and the sub-banner index is
 * supplied on each call.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.analytics.AnalyticsHelper

/** Ejecuta el CTA y registra la selección de la promoción. */
internal class BannerCtaAction(
	private val onClick: (BannerCta) -> Unit,
	private val analyticsHelper: AnalyticsHelper,
	private val index: Int,
) : (BannerInfo, BannerCta, Int?) -> Unit {
	override fun invoke(item: BannerInfo, cta: BannerCta, subBannerIndex: Int?) {
		onClick(cta)
		val bannerId = item.uid
		// A missing promotion name or contentType is logged as an empty string, not null.
		val bannerName = item.promotionName ?: ""
		val feedPosition = index
		val bannerType = item.contentType ?: ""
		val contentValue = cta.ctaType
		// Feature CTAs report their featureId as the content type, and every other CtaType reports
		// its sectionId.
		val contentType = if (contentValue is CtaType.Feature) {
			contentValue.featureId
		} else contentValue.sectionId
		analyticsHelper.logSelectPromotion(bannerId, bannerName, feedPosition, bannerType, contentType, subBannerIndex)
	}
}
