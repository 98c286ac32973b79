/*
 * Renders a Discover post as a home banner inside a lazy list item, reporting an impression when
 * the item becomes visible and logging a promotion selection when it is clicked. The item's list
 * position comes from the section count, the given index and an optional loyalty slot. One
 * BannerInfo feeds both the impression callback and the click analytics. Both callbacks are cached
 * in the composer's remembered slots and rebuilt only when the values they capture change, so the
 * child composables receive stable lambdas.
 */
package com.pelmebex.activities.newhome.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.presentation.model.Brand
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.presentation.banners.DiscoverBanner
import com.pelmebex.analytics.AnalyticsHelper
import kotlinx.collections.immutable.ImmutableList

/**
 * Item promocional: banner Discover con analítica.
 */
private class DiscoverBannerItem(
    private val showLoyaltyBanner: Boolean,
    private val sections: ImmutableList<HomeBanner>,
    private val index: Int,
    private val brands: ImmutableList<Brand>,
    private val post: Post,
    private val scrollState: LazyListState,
    private val onBannerViewed: (BannerInfo, Int, Int?) -> Unit,
    private val onClick: (BannerCta) -> Unit,
    private val analyticsHelper: AnalyticsHelper,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When the change flags and the composer's skipping state allow it, the whole body is
        // skipped and the earlier output is kept.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start runs only while a trace is being recorded and is paired with the
            // traceEventEnd at the end of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1804183022,
                    changed,
                    -1,
                    "com.pelmebex.activities.newhome.presentation.HomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:365)"
                )
            }
            // Example: 3 sections, index 2 and a shown loyalty banner give a list position of 3 +
            // 2 + 1 = 6, while the analytics slot uses only 3 + 1 = 4.
            val loyaltyOffset = if (showLoyaltyBanner) 1 else 0
            val homeBannerOffset = sections.size + index + loyaltyOffset
            val selectedBrandId = brands.firstOrNull { it.isSelected }?.id
            // With no selected brand or no analytics promotion, the string template writes the
            // text "null" into that part, e.g. "home-null-null".
            val promotionName = "home-$selectedBrandId-${post.analyticsPromotion?.promotionName}"
            val bannerInfo = BannerInfo(
                post.id,
                post.analyticsPromotion?.creativeSlot,
                promotionName
            )

            composer.startReplaceGroup(-1616931997)
            // Because `or` does not short-circuit, every changed check runs on each pass, so the
            // composer reads the same slots in the same order.
            val impressionChanged = composer.changed(onBannerViewed) or
                composer.changed(bannerInfo) or
                composer.changed(sections) or
                composer.changed(loyaltyOffset) or
                composer.changedInstance(post)
            var onVisible = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first composition always builds
            // the lambda, and later ones reuse it unless an input changed.
            if (impressionChanged || onVisible === Composer.Empty) {
                val visible: () -> Unit = {
                    onBannerViewed(
                        bannerInfo,
                        sections.size + loyaltyOffset,
                        post.analyticsPromotion?.locationId
                    )
                }
                onVisible = visible
                composer.updateRememberedValue(visible)
            }
            composer.endReplaceGroup()
            ItemImpression(
                index = homeBannerOffset,
                listState = scrollState,
                onVisible = onVisible as () -> Unit,
                composer,
                0
            )

            composer.startReplaceGroup(-1616920549)
            // The click lambda also captures analyticsHelper, so a new helper instance rebuilds it
            // as well.
            val clickChanged = composer.changed(onClick) or
                composer.changed(bannerInfo) or
                composer.changed(sections) or
                composer.changed(loyaltyOffset) or
                composer.changedInstance(post) or
                composer.changedInstance(analyticsHelper)
            var onBannerClick = composer.rememberedValue()
            if (clickChanged || onBannerClick === Composer.Empty) {
                // The caller's handler runs before the promotion selection is logged, and a null
                // promotion name or content type is sent as an empty string.
                val click: (BannerCta) -> Unit = {
                    onClick(it)
                    logSelectPromotion(
                        analyticsHelper = analyticsHelper,
                        promotionId = bannerInfo.uid,
                        promotionName = bannerInfo.promotionName ?: "",
                        creativeSlot = sections.size + loyaltyOffset,
                        creativeName = bannerInfo.contentType ?: "",
                        locationId = post.analyticsPromotion?.locationId
                    )
                }
                onBannerClick = click
                composer.updateRememberedValue(click)
            }
            composer.endReplaceGroup()
            DiscoverBanner(
                banner = post,
                listState = scrollState,
                index = homeBannerOffset,
                onClick = onBannerClick as (BannerCta) -> Unit,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
