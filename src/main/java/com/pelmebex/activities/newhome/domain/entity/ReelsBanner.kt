/*
 * Home banner showing a list of reels with an optional promotion name.
 */
package com.pelmebex.activities.newhome.domain.entity

class ReelsBanner(
    val reels: List<Reel>,
    val promotionName: String?,
    info: BannerInfo
) : HomeBanner(info)
