/*
 * Sales hero banner adding a strategy, subtitles, a code and optional info text.
 */
package com.pelmebex.activities.newhome.domain.entity

class HeroBannerSales(
    val title: String?,
    val image: BannerImage?,
    val video: String?,
    val videoPlaceholder: String?,
    val ctas: List<BannerCta>?,
    val strategySales: String?,
    val subtitleTop: String?,
    val subtitleGroup: List<SubtitleGroupItem>?,
    val code: String?,
    val showInfo: Boolean? = false,
    val infoText: String?,
    info: BannerInfo
) : HomeBanner(info)
