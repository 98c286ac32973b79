/*
 * Reports a banner as viewed, passing its zero-based index plus one, then publishes its content
 * colour, background colour and type (defaulting to "info") into shared Compose state read by the
 * pager content.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.runtime.MutableState
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CommsBanner

suspend fun bannerViewedEffect(
    onBannerViewed: (BannerInfo, Int) -> Unit,
    bannerInfo: BannerInfo,
    index: Int,
    commBanner: CommsBanner,
    currentContentColor: MutableState<String>,
    currentBackgroundColor: MutableState<String>,
    currentBannerType: MutableState<String>
) {
    onBannerViewed(bannerInfo, index + 1)
    currentContentColor.value = bannerInfo.contentColor
    currentBackgroundColor.value = commBanner.backgroundColor
    currentBannerType.value = commBanner.bannerType ?: "info"
}
