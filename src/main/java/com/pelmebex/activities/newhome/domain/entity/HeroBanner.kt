/*
 * Hero home banner with an optional title, an image or a video with placeholder, and a list of
 * call-to-actions.
 */
package com.pelmebex.activities.newhome.domain.entity

class HeroBanner(
    val title: HeroBannerTitle?,
    val image: BannerImage?,
    val video: String?,
    val videoPlaceholder: String?,
    val ctas: List<BannerCta>?,
    info: BannerInfo
) : HomeBanner(info)
