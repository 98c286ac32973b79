/*
 * Turns a family banner fragment into the domain family banner, a pair of left and right sections
 * plus banner metadata. Each section gets a translated title, an optional image and an optional
 * call to action. The call to action is kept only when its brand is one of the home shops and its
 * feature id, if any, is a known feature. The top-level function returns null when the banner does
 * not have exactly two sections.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.FamilyBanner
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.FamilySection
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings
import okhttp3.HttpUrl

fun FamilyBanner.toFamilyBanner(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>
): HomeBanner? {
    val familySections = familySections
    // A banner with zero, one or three sections yields null and is not shown.
    if (familySections == null || familySections.size != 2) {
        return null
    } else {
        // The domain type is written out in full because the imported FamilyBanner name already
        // refers to the fragment type.
        return com.pelmebex.activities.newhome.domain.entity.FamilyBanner(
            leftSection = familySections[0]?.toFamilySection(homeShops, settings, shopUrl, labels),
            rightSection = familySections[1]?.toFamilySection(homeShops, settings, shopUrl, labels),
            info = BannerInfo(
                uid = this.systemData?.system?.uid.orEmpty(),
                contentType = systemData?.system?.contentType,
                promotionName = promotionName,
                contentColor = contentColor ?: "white"
            )
        )
    }
}

private fun FamilyBanner.FamilySection.toFamilySection(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>
): FamilySection {
    // A CTA with a null brand id is dropped, since the list of home shop strings never contains
    // null.
    return FamilySection(
        title = titleKey?.getTranslation(labels).orEmpty(),
        image = image?.imageContent?.toBannerImage(shopUrl),
        cta = cta?.takeIf { it.brandIdSelector?.brandId in homeShops }?.toBannerCta(settings, labels)
    )
}

private fun FamilyBanner.Cta.toBannerCta(settings: Settings, labels: Map<String, String>): BannerCta? {
    val featureId = this.featureIdSelector?.featureId
    // Null or empty feature ids skip this check; a non-empty id that matches no Features entry
    // drops the CTA.
    if (featureId.isNullOrEmpty().not()) {
        val isFeatureAvailable = Features.entries.find { it.featureId == featureId }
        if (isFeatureAvailable == null) return null
    }
    val url = url?.parseUrl(
        settings.id.countryId,
        settings.language.mangoCode.uppercase()
    )
    // A missing label key gives an empty label rather than dropping the CTA.
    return BannerCta(
        label = labelKey?.getTranslation(labels).orEmpty(),
        ctaType = getCtaType(
            sectionId = this.sectionId.orEmpty(),
            featureId = this.featureIdSelector?.featureId,
            url = url
        )
    )
}
