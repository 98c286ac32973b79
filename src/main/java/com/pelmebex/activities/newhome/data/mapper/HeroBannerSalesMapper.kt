/*
 * Maps a hero sales section from the home query into the domain HeroBannerSales. Text keys are
 * resolved through labels, and the image or video is chosen by mediaType and resolved against
 * shopUrl. CTAs come from the first promotion only. Every piece is nullable, so missing query data
 * produces null fields rather than a failure.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.HeroBannerSales
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings
import okhttp3.HttpUrl
import java.util.Locale
import com.pelmebex.activities.newhome.domain.entity.HeroBannerSales as HeroBannerSalesBanner

fun HeroBannerSales.toHeroBannerSales(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>,
): HomeBanner {
    val currentCountry = settings.id.countryId
    // Uppercased with Locale.ROOT so the result does not depend on the device locale; it is passed
    // with the country id to the CTA mapping.
    val currentLanguage = settings.language.mangoCode.uppercase(Locale.ROOT)

    val system = systemData?.system
    // Only the first promotion edge is read; with no edges, every promotion-derived field below
    // stays null.
    val promotionContent = promotion?.edges?.firstOrNull()?.node?.promotionContent

    val title =  promotionContent?.titleKey?.getTranslation(labels)

    // At most one of image and video is set, and a mediaType matching neither constant leaves both
    // null. The placeholder below is resolved in every case.
    val mediaImage = if (mediaType == MEDIA_TYPE_IMAGE) {
        this.image?.imageContent?.toBannerImage(shopUrl)
    } else null

    val mediaVideo = if (mediaType == MEDIA_TYPE_VIDEO) {
        this.video?.videoPortrait?.file?.getUrl(shopUrl)
    } else null

    val videoPlaceHolder = this.video?.videoPlaceholder?.file?.getUrl(shopUrl)

    val ctaList = promotionContent?.ctas?.filterNotNull()?.toPromotionCtaList(homeShops, currentCountry, currentLanguage, labels)

    val strategySales = promotionContent?.strategySales?.getTranslation(labels)

    val subtitleTop = this.subtitleTop?.getTranslation(labels)

    val subtitleGroup = this.subtitleGroup?.mapNotNull {
        // If building one item throws, the exception is reported and only that item is dropped, so
        // the rest of the banner still maps.
        runCatching {
            SubtitleGroupItem(
                title = it?.title?.getTranslation(labels),
                subtitle =  it?.subtitle?.getTranslation(labels),
            )
        }.onFailure {
            reportException(it)
        }.getOrNull()
    }

    val code = promotionContent?.code?.getTranslation(labels)

    val infoText = promotionContent?.infoText?.getTranslation(labels)

    // Falls back to white when the query gives no content color.
    val setTextColor = contentColor ?: "white"

    return HeroBannerSalesBanner(
        title,
        mediaImage,
        mediaVideo,
        videoPlaceHolder,
        ctaList,
        strategySales,
        subtitleTop,
        subtitleGroup,
        code,
        showInfo,
        infoText,
        BannerInfo(
            uid = system?.uid ?: "",
            contentType = system?.contentType,
            promotionName = promotionContent?.promotionName,
            contentColor = setTextColor,
        ),
    )
}
