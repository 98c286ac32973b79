/*
 * Maps a GraphQL CarouselBanner fragment into the domain carousel banner. The private helpers
 * choose the image order, build a section CTA and turn products into BasicId. Incomplete CTAs and
 * products are dropped rather than failing.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.CarouselBanner
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CarouselBannerType
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.CarouselBanner as CarouselBannerEntity
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ImagesInfo

fun CarouselBanner.toCarouselBanner(labels: Map<String, String>): HomeBanner? {
    val system = this.systemData?.system
    // The comparison ignores case, so a type that differs from an entry name only in letter case
    // still matches. If nothing matches, the whole banner is dropped and null is returned.
    val carouselType = CarouselBannerType.entries.find { this.type.equals(it.name, true) }
        ?: return null

    return CarouselBannerEntity(
        type = carouselType,
        title = this.title?.getTranslation(labels),
        imageType = this.imageType.imageOrder(),
        cta = when (this.showCta) {
            // If showCta is false or null, the banner gets no CTA even when CTA data is present.
            true -> this.cta?.toCta(labels)
            else -> null
        },
        products = this.products?.mapNotNull { it?.toCarouselBannerProduct() },
        info = BannerInfo(
            uid = system?.uid.orEmpty(),
            contentType = system?.contentType,
            promotionName = this.promotionName,
        ),
    )
}

/**
 * "F" and "O1" put that image first and "B" second. Any other value, including null, uses
 * ImagesInfo.Order.DEFAULT.
 */
private fun String?.imageOrder(): List<String> {
    return when (this) {
        "F" -> listOf("F", "B", "O1")
        "O1" -> listOf("O1", "B", "F")
        else -> ImagesInfo.Order.DEFAULT
    }
}

private fun CarouselBanner.Cta.toCta(labels: Map<String, String>): BannerCta? {
    // Returns null when either the label key or the section id is missing. If the key is present
    // but has no translation, the label becomes an empty string.
    if (this.labelKey == null || this.sectionId == null) return null
    return with(this) {
        BannerCta(
            label = labelKey?.getTranslation(labels) ?: "",
            ctaType = CtaType.Section(sectionId = sectionId!!),
        )
    }
}

private fun CarouselBanner.Product.toCarouselBannerProduct(): BasicId? {
    // A product missing productId or colorId is skipped by the caller's mapNotNull. A missing
    // lookId becomes Id.DEFAULT_LOOK.
    if (this.productId == null || this.colorId == null) return null
    return with(this) { BasicId(productId = productId!!, colorId = colorId!!, lookId = lookId ?: Id.DEFAULT_LOOK) }
}
