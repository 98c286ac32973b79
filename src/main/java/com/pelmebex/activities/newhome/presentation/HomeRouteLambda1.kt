/*
 * Bundles the home screen's lists, order banner manager pieces, metadata, click callbacks and two
 * Int flag values into one Function2<Composer?, Int, Unit> object that can call HomeScreen later.
 * Nothing is computed here: each stored value is handed over unchanged on every call.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.runtime.Composer
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.core.components.banners.order.manager.OrderBannerEvents
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * Lambda captura 18 variables
 */
class HomeRouteLambda1(
	val brands: ImmutableList<Brand>,
	val bannerInfo: ImmutableList<BannerInfo>,
	val sections: ImmutableList<HomeBanner>,
	val overlayContent: Pair<*, *>,
	val orderBannerEvents: OrderBannerEvents,
	val orderBannerState: OrderBannerState,
	val metadata: ImmutableMap<String, String>,
	val onDismissOverlay: (Int, Int) -> Unit,
	val onClearFilters: (Int) -> Unit,
	val onBannerViewed: (BannerInfo, Int, Int?) -> Unit,
	val onItemClick: (HomeBanner) -> Unit,
	val onCtaClick: (BannerCta) -> Unit,
	val onCouponClick: (BannerCta) -> Unit,
	val onBrandSelected: (Brand) -> Unit,
	val onFeatureCtaClick: (BannerCta) -> Unit,
	val onProductItemClick: (Int) -> Unit,
	val changedFlags: Int,
	val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
	override fun invoke(p1: Composer?, p2: Int) {
		// Arguments are positional, so this order must match HomeScreen's parameter list exactly.
		// The Composer and Int received by invoke go last, after changedFlags and defaultFlags,
		// and a null Composer is passed through as is.
		HomeScreen(
			brands,
			bannerInfo,
			sections,
			overlayContent,
			orderBannerEvents,
			orderBannerState,
			metadata,
			onDismissOverlay,
			onClearFilters,
			onBannerViewed,
			onItemClick,
			onCtaClick,
			onCouponClick,
			onBrandSelected,
			onFeatureCtaClick,
			onProductItemClick,
			changedFlags,
			defaultFlags,
			p1,
			p2,
		)
	}
}
