/*
 * HomeBanner grouping a list of CommsBanner entries under one BannerInfo.
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable

@Stable
class CommsBannerCarousel(
    val commsBannerList: List<CommsBanner>,
    info: BannerInfo
) : HomeBanner(info)
