/*
 * A single communication banner, listed inside CommsBannerCarousel. Unlike the other banners, it
 * does not extend HomeBanner and keeps its BannerInfo as its own property. Every field except
 * backgroundColor and info is nullable.
 */
package com.pelmebex.activities.newhome.domain.entity

import java.util.Date

class CommsBanner(
    val backgroundColor: String,
    val title: String?,
    val subtitle: String?,
    val subtitleGroup: List<SubtitleGroupItem>?,
    val ctas: List<BannerCta>?,
    val closable: Boolean?,
    val showCountDown: Boolean?,
    val countDownDays: Int?,
    val showInfo: Boolean?,
    val infoText: String?,
    val endDate: Date?,
    val bannerType: String?,
    val info: BannerInfo
)
