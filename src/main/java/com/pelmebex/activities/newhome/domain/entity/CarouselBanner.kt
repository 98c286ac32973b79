/*
 * Home banner of a CarouselBannerType with a title, imageType strings, one optional CTA and
 * optional product ids. Its info goes to the HomeBanner base.
 */
package com.pelmebex.activities.newhome.domain.entity

import androidx.compose.runtime.Stable
import com.pelmebex.product.domain.model.BasicId

@Stable
class CarouselBanner(
    val type: com.pelmebex.activities.newhome.domain.entity.CarouselBannerType,
    val title: String?,
    val imageType: List<String>,
    val cta: BannerCta?,
    val products: List<BasicId>?,
    info: BannerInfo
) : HomeBanner(info)
