/*
 * Builds the domain hero banner from a hero banner fragment. First it turns each call to action of
 * a home shop into a domain CTA, dropping and reporting any that fail. When discover posts are
 * enabled, a banner with a discover feature CTA is dropped entirely. Otherwise the title, the
 * media chosen by media type and the metadata are assembled. The title comes from a text key or a
 * title image, with the mobile image used only when it is explicitly flagged.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.HeroBanner
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.activities.newhome.domain.entity.HeroBannerTitle
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.TitleImage
import com.pelmebex.activities.newhome.domain.entity.TitleType
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings
import okhttp3.HttpUrl

fun HeroBanner.toHeroBanner(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>,
    discoverPostsEnabled: Boolean
): HomeBanner? {
    val countryId = settings.id.countryId
    val language = settings.language.mangoCode.uppercase()
    // Each CTA is built inside runCatching, so one that throws is reported and skipped by
    // mapNotNull while the rest are kept. Throws come from an unknown feature id, a null label key
    // or a null sectionId. A CTA whose brand id is not in homeShops never reaches this step.
    val ctas = ctas?.filter { it?.brandIdSelector?.brandId in homeShops }?.mapNotNull { cta ->
        runCatching {
            val featureId = cta?.featureIdSelector?.featureId
            if (featureId.isNullOrEmpty().not()) {
                val isFeatureAvailable =
                    Features.entries.find { it.featureId == featureId }
                if (isFeatureAvailable == null) {
                    throw IllegalArgumentException("FeatureIdSelector is not supported")
                }
            }
            BannerCta(
                label = cta?.labelKey?.getTranslation(labels) ?: throw IllegalArgumentException("CTA label key is null"),
                ctaType = getCtaType(
                    sectionId = cta?.sectionId ?: throw IllegalArgumentException("CTA sectionId should not be null"),
                    featureId = cta?.featureIdSelector?.featureId,
                    url = cta?.url?.parseUrl(countryId, language),
                    editHash = cta?.editHash,
                    isInspirational = cta?.isInspirational ?: false
                )
            )
        }.getOrElse {
            reportException(it)
            null
        }
    }
    // With discover posts enabled, banners linking to the discover feature are not shown
    if (discoverPostsEnabled) {
        // Only CTAs that survived mapping are checked, so a discover CTA that was dropped for a
        // missing label does not hide the banner.
        val discoverCta = ctas?.find { banner ->
            banner.ctaType is CtaType.Feature && banner.ctaType.featureId == Features.DISCOVER.featureId
        }
        if (discoverCta != null) return null
    }
    // The image is set only when mediaType is "image" and the video only when it is "video". The
    // video placeholder is mapped whatever the media type.
    return com.pelmebex.activities.newhome.domain.entity.HeroBanner(
        title = getHeroBannerTitle(titleType, titleKey, customMobileTitleImage, titleImage, mobileTitleImage, shopUrl, labels),
        image = if (mediaType == "image") image?.imageContent?.toBannerImage(shopUrl) else null,
        video = if (mediaType == "video") video?.videoPortrait?.file?.getUrl(shopUrl) else null,
        videoPlaceholder = video?.videoPlaceholder?.file?.getUrl(shopUrl),
        ctas = ctas,
        info = BannerInfo(
            uid = systemData?.system?.uid.orEmpty(),
            contentType = systemData?.system?.contentType,
            promotionName = promotionName,
            contentColor = contentColor ?: "white"
        )
    )
}

private fun getHeroBannerTitle(
    titleType: String?,
    titleKey: String?,
    customMobileTitleImage: Boolean?,
    titleImage: HeroBanner.TitleImage?,
    mobileTitleImage: HeroBanner.MobileTitleImage?,
    shopUrl: HttpUrl,
    labels: Map<String, String>
) = HeroBannerTitle(
    titleType = titleType.toTitleType(),
    text = titleKey?.getTranslation(labels),
    image = getTitleImageUrl(customMobileTitleImage, titleImage, mobileTitleImage, shopUrl)
)

/**
 * Null or any unrecognised value falls back to INSPIRATIONAL.
 */
private fun String?.toTitleType(): TitleType = when (this) {
    "mangoSans" -> TitleType.MANGO_SANS
    "image" -> TitleType.IMAGE
    else -> TitleType.INSPIRATIONAL
}

private fun getTitleImageUrl(
    customMobileTitleImage: Boolean?,
    titleImage: HeroBanner.TitleImage?,
    mobileTitleImage: HeroBanner.MobileTitleImage?,
    shopUrl: HttpUrl
): TitleImage {
    // The mobile image wins only when the flag is true and the object is present. It does not fall
    // back to titleImage even if its own URL or width is null.
    val (titleUrl, maxWidth) = if (customMobileTitleImage == true && mobileTitleImage != null) {
        mobileTitleImage.imageUrl?.file?.getUrl(shopUrl) to mobileTitleImage.maxWidth?.toInt()
    } else {
        titleImage?.imageUrl?.file?.getUrl(shopUrl) to titleImage?.maxWidth?.toInt()
    }
    // A missing width becomes 100. For example, a chosen mobile image with no maxWidth gives 100,
    // not the desktop image's width.
    return TitleImage(
        titleUrl,
        maxWidth ?: 100
    )
}
