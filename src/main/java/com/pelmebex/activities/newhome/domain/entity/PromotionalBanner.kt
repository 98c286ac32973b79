/*
 * Promotional home banner carrying a discount, subtitles, info text, call-to-actions and an
 * optional custom content colour.
 */
package com.pelmebex.activities.newhome.domain.entity

class PromotionalBanner(
    val promoName: String?,
    val customContentColor: String?,
    val image: BannerImage?,
    val discount: String?,
    val ctas: List<BannerCta>?,
    val bottomSubtitle: String?,
    val subtitleTop: String?,
    val subtitleGroup: List<SubtitleGroupItem>?,
    val infoText: String?,
    info: BannerInfo
) : HomeBanner(info)

/**
 * String keys naming content colour modes: promo, default or custom.
 */
const val CONTENT_COLOR_PROMO = "promo"
const val CONTENT_COLOR_DEFAULT = "default"
const val CONTENT_COLOR_CUSTOM = "custom"
