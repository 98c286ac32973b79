/*
 * Keeps every input for the home feed's section list and replays it into homeSections whenever a
 * LazyListScope asks for content. These inputs include the scroll state, density, header and
 * info-text state holders, analytics, the GIF settings, and each click or view callback. The
 * mutable state holders are shared by reference. Anything homeSections writes into
 * headerDistanceToTop, headerHeight or infoText is therefore seen by every other holder of those
 * same objects.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.components.banners.order.manager.OrderBannerEvents
import com.pelmebex.core.components.banners.order.manager.OrderBannerState
import kotlinx.collections.immutable.ImmutableList

/**
 * Lambda captura 23 variables
 */
class HomeRouteLambda13(
	val sections: ImmutableList<HomeBanner>,
	val isGifEnabledOnHome: Boolean,
	val orderBannerState: OrderBannerState,
	val interactions: ImmutableList<BannerInfo>,
	val scrollState: LazyListState,
	val onBannerViewed: (BannerInfo, Int, Int?) -> Unit,
	val density: Density,
	val headerDistanceToTop: MutableIntState,
	val headerHeight: MutableIntState,
	val metadata: Map<String, String>,
	val onDismissOverlay: (Int, Int) -> Unit,
	val onClearFilters: (Int) -> Unit,
	val analyticsHelper: AnalyticsHelper,
	val onCtaClick: (BannerCta) -> Unit,
	val onCouponClick: (BannerCta) -> Unit,
	val infoText: MutableState<String>,
	val infoTextIsEnabled: State<Boolean>,
	val brands: ImmutableList<Brand>,
	val onBrandSelected: (Brand) -> Unit,
	val gifUrl: String,
	val onFeatureCtaClick: (BannerCta) -> Unit,
	val orderBannerEvents: OrderBannerEvents,
	val onProductItemClick: (Int) -> Unit,
) : Function1<LazyListScope, Unit> {
	override fun invoke(p1: LazyListScope) {
		// Arguments are positional and must follow the parameter order of homeSections, with the
		// LazyListScope last. Here metadata is held as a plain Map, while HomeRouteLambda1 keeps
		// an ImmutableMap, so this call must accept a plain Map.
		homeSections(
			sections,
			isGifEnabledOnHome,
			orderBannerState,
			interactions,
			scrollState,
			onBannerViewed,
			density,
			headerDistanceToTop,
			headerHeight,
			metadata,
			onDismissOverlay,
			onClearFilters,
			analyticsHelper,
			onCtaClick,
			onCouponClick,
			infoText,
			infoTextIsEnabled,
			brands,
			onBrandSelected,
			gifUrl,
			onFeatureCtaClick,
			orderBannerEvents,
			onProductItemClick,
			p1,
		)
	}
}
