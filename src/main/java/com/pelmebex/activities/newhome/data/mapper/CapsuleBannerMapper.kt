/*
 * Converts a GraphQL CapsuleBanner fragment into the domain capsule banner. A type of "moments"
 * gives MOMENTS, and any other value gives COLLECTIONS. The title and tag are translated through
 * the labels map. The CTAs are built with the settings' country id and the upper-cased language
 * code. A missing uid becomes an empty string, and a missing content color falls back to "white".
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.CapsuleBanner
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CapsuleType
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.CapsuleBanner as CapsuleBannerEntity
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings

import kotlinx.collections.immutable.toPersistentList

import okhttp3.HttpUrl

/**
 * ctas is null when any link in the chain is null, while an empty list stays empty. Null entries
 * are dropped before mapping. The mapped CTAs are then reversed, so [A, B] becomes [B, A].
 */
fun CapsuleBanner.toCapsuleBanner(
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>,
): HomeBanner = CapsuleBannerEntity(
    type = when (this.type) {
        "moments" -> CapsuleType.MOMENTS
        else -> CapsuleType.COLLECTIONS
    },
    title = this.titleKey?.getTranslation(labels),
    tag = this.tag?.getTranslation(labels),
    image = this.image?.imageContent?.toBannerImage(shopUrl),
    ctas = this.ctaData?.ctaList?.ctas?.filterNotNull()?.toBannerCtaList(
        homeShops = homeShops,
        countryCode = settings.id.countryId,
        languageIso = settings.language.mangoCode.uppercase(),
        labels = labels
    )?.reversed()?.toPersistentList(),
    info = BannerInfo(
        uid = this.systemData?.system?.uid.orEmpty(),
        contentType = this.systemData?.system?.contentType,
        promotionName = this.promotionName,
        contentColor = this.contentColor ?: "white",
    ),
)
