/*
 * Lazy-list item content that watches its own visibility, leaves a 16 dp gap, and then shows
 * MLYBannerUI built from gifUrl.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.presentation.banners.MLYBannerUI
import com.pelmebex.analytics.AnalyticsHelper
import kotlinx.collections.immutable.ImmutableList

/** Ítem MLY al final de la lista: registra impresión y clics. */
internal class MlyBannerItem(
	private val sections: ImmutableList<HomeBanner>,
	private val scrollState: LazyListState,
	private val analyticsHelper: AnalyticsHelper,
	private val gifUrl: String,
	private val onFeatureCtaClick: (BannerCta) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(context: LazyItemScope) {
		// Visibility is watched at index sections.size - 1, the position of the last section. With
		// five sections it watches index 4, and with none it would be -1. Each visibility report
		// logs impression_mly.
		ItemImpression(
			index = sections.size - 1,
			state = scrollState,
			onItemVisible = {
				logMly(analyticsHelper, "impression_mly")
			},
		)
		Spacer(modifier = Modifier.height(16.dp))
		// A click first runs onFeatureCtaClick with the clicked CTA and only then logs click_mly,
		// so the event is recorded after the callback returns.
		MLYBannerUI(
			mlyInfo = gifUrl,
			onClickItem = {
				onFeatureCtaClick(it)
				logMly(analyticsHelper, "click_mly")
			},
		)
	}
}
