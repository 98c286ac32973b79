/*
 * Converts a PromotionalBanner from the home fragment types into the domain PromotionalBanner,
 * returned as a HomeBanner, translating every text key through the labels map. Only the first
 * promotion edge supplies the shoppable content, so later edges are ignored. getPromoInfoText
 * decides how the title, code and default discount become the promo name and discount text.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.PromotionContent
import com.renrivex.mango.home.fragment.PromotionalBanner
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings
import okhttp3.HttpUrl

internal fun PromotionalBanner.toPromotionalBanner(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>
): HomeBanner {
    val store = settings.id.countryId
    // The upper-cased language code and the country id travel together into the CTA mapping.
    val language = settings.language.mangoCode.uppercase()

    // A null anywhere along this chain leaves every shoppable-derived field, such as ctas,
    // infoText and promotionName, null.
    val shoppableContent = promotion?.edges?.firstOrNull()?.node?.promotionContent
    val system = systemData?.system

    val promoInfoText = getPromoInfoText(showDefaultDiscount, shoppableContent, defaultDiscount, labels)

    // The name is fully qualified because the imported PromotionalBanner refers to the fragment
    // type being mapped.
    return com.pelmebex.activities.newhome.domain.entity.PromotionalBanner(
        promoName = promoInfoText.first,
        customContentColor = customContentColor,
        image = image?.imageContent?.toBannerImage(shopUrl),
        discount = promoInfoText.second,
        ctas = shoppableContent?.ctas?.filterNotNull()?.toPromotionCtaList(homeShops, store, language, labels),
        bottomSubtitle = shoppableContent?.strategySales?.getTranslation(labels),
        subtitleTop = subtitleTop?.getTranslation(labels),
        subtitleGroup = shoppableContent?.subtitleGroup?.mapNotNull {
            // Each subtitle item is built separately, so a failing item is reported and then
            // dropped by mapNotNull instead of failing the whole banner.
            runCatching {
                SubtitleGroupItem(
                    title = it?.title?.getTranslation(labels),
                    subtitle = it?.subtitle?.getTranslation(labels)
                )
            }.onFailure {
                reportException(it)
            }.getOrNull()
        },
        infoText = shoppableContent?.infoText?.getTranslation(labels),
        info = BannerInfo(
            uid = system?.uid ?: "",
            contentType = system?.contentType,
            promotionName = shoppableContent?.promotionName,
            contentColor = contentColorType ?: "default"
        )
    )
}

/**
 * Returns the promo name and the discount text as a pair. With the default discount on and not
 * empty, the translated title becomes the name and the translated default discount becomes the
 * discount. Otherwise the name is null and the discount holds the title, plus the code on a new
 * line when both exist.
 */
private fun getPromoInfoText(
    showDefaultDiscount: Boolean?,
    shoppableContent: PromotionContent?,
    defaultDiscount: String?,
    labels: Map<String, String>
): Pair<String?, String?> =
    if (showDefaultDiscount == true && !defaultDiscount.isNullOrEmpty()) {
        shoppableContent?.titleKey?.getTranslation(labels) to defaultDiscount.getTranslation(labels)
    } else {
        val promoTextTitle = shoppableContent?.titleKey?.getTranslation(labels)
        val promoTextCode = shoppableContent?.code?.getTranslation(labels)

        if (promoTextTitle == null || promoTextCode == null) {
            null to promoTextTitle
        } else {
            // For example, title "Sale" and code "CODE10" give "Sale\nCODE10".
            null to "$promoTextTitle\n$promoTextCode"
        }
    }
