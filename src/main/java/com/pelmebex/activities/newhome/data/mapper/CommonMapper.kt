/*
 * Turns CMS home fragments into banner domain objects. CTA lists are filtered to the home shop
 * brands, and each item then goes through createBannerCta, which validates the feature id,
 * translates the label, resolves the URL and picks a CtaType through getCtaType. Any CTA that
 * throws is reported and dropped, so one bad item does not discard the whole list. The image
 * helpers move asset URLs onto the shop host and turn percentage regions of interest into pixel
 * sizes.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.CtaList
import com.renrivex.mango.home.fragment.File
import com.renrivex.mango.home.fragment.ImageContent
import com.renrivex.mango.home.fragment.PromotionContent
import com.renrivex.mango.home.fragment.System
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerImage
import com.pelmebex.activities.newhome.domain.entity.CtaType
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getTranslation
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

internal fun List<CtaList.Cta>.toBannerCtaList(
    homeShops: List<String>,
    countryCode: String,
    languageIso: String,
    labels: Map<String, String>
): List<BannerCta> {
    // A null brandId is never contained in homeShops, so such CTAs are dropped before mapping.
    return filter { it.brandId in homeShops }
        .mapNotNull { cta ->
            runCatching {
                createBannerCta(
                    labelKey = cta.labelKey,
                    sectionId = cta.sectionId,
                    url = cta.url,
                    featureId = cta.featureId,
                    labels = labels,
                    countryCode = countryCode,
                    languageIso = languageIso,
                    isInspirational = cta.isInspirational ?: false,
                    editHash = cta.editHash
                )
            }.onFailure {
                // The exception is reported and getOrNull yields null, which mapNotNull then
                // removes.
                reportException(it)
            }.getOrNull()
        }
}

/**
 * Unlike toBannerCtaList, this passes no editHash or isInspirational flag, so promotion CTAs never
 * become Editorial and any Section result is non-inspirational.
 */
internal fun List<PromotionContent.Cta>.toPromotionCtaList(
    homeShops: List<String>,
    countryCode: String,
    languageIso: String,
    labels: Map<String, String>
): List<BannerCta> =
    filter {
        // A missing brandIdSelector gives a null brand id, which drops the CTA.
        it.brandIdSelector?.brandId in homeShops
    }.mapNotNull { cta ->
        runCatching {
            createBannerCta(
                labelKey = cta.labelKey,
                sectionId = cta.sectionId,
                url = cta.url,
                featureId = cta.featureIdSelector?.featureId,
                labels = labels,
                countryCode = countryCode,
                languageIso = languageIso
            )
        }.onFailure {
            reportException(it)
        }.getOrNull()
    }

/**
 * Only the first edge is used; any null link in the chain makes the result null.
 */
internal fun File.getUrl(shopUrl: HttpUrl) =
    edges
        ?.firstOrNull()
        ?.node
        ?.url
        ?.replaceHost(shopUrl)

internal fun ImageContent.toBannerImage(shopUrl: HttpUrl): BannerImage? {
    val file = fileConnection?.file
    val dimension = file?.edges?.firstOrNull()?.node?.dimension
    // Without a URL there is no image, but a missing dimension only leaves the ROI values null.
    val url = file?.getUrl(shopUrl) ?: return null

    // Example: a width of 1200 with roiHorizontal 25.0 gives 300.0.
    val roiH = dimension?.width?.let { roiHorizontal?.calculateRoi(it) }

    val roiV = dimension?.height?.let { roiVertical?.calculateRoi(it) }

    return BannerImage(url, roiH, roiV)
}

internal fun String.parseUrl(
    countryCode: String,
    languageIso: String,
): HttpUrl? =
    ifBlank { null }?.let {
        try {
            "$it/$countryCode/$languageIso/app.html".toHttpUrl()
        } catch (e: IllegalArgumentException) {
            Timber.d(e)
            // Blank or malformed input yields null, so getCtaType cannot pick Web and falls
            // through to Section.
            null
        }
    }

// Keeps only the path of the asset URL and serves it from the shop host under the CMS assets path
internal fun String.replaceHost(shopUrl: HttpUrl) =
    shopUrl.newBuilder()
        .addPathSegments("${CMS_ASSETS_PATH}${this.toHttpUrl().encodedPath}")
        .build()
        .toString()


internal fun getCtaType(
    sectionId: String,
    featureId: String?,
    url: HttpUrl?,
    editHash: String? = null,
    isInspirational: Boolean = false
): CtaType =
    when {
        !featureId.isNullOrBlank() -> CtaType.Feature(sectionId, featureId)
        !editHash.isNullOrBlank() -> CtaType.Editorial(sectionId, editHash)
        url != null -> CtaType.Web(
            sectionId = sectionId,
            url = url
        )

        else -> CtaType.Section(
            sectionId = sectionId,
            isInspirational = isInspirational
        )
    }

/**
 * True only when uid is set and tags exist without "web"; null tags give false.
 */
internal fun System?.getMapBanner() =
    this != null && uid != null && tags?.contains("web") == false

private fun createBannerCta(
    labelKey: String?,
    sectionId: String?,
    url: String?,
    featureId: String?,
    labels: Map<String, String>,
    countryCode: String,
    languageIso: String,
    isInspirational: Boolean = false,
    editHash: String? = null,
): BannerCta {
    if (!featureId.isNullOrBlank()) {
        // require throws IllegalArgumentException when no Features entry has this id, and the
        // calling mapper drops the CTA.
        require(Features.entries.count { it.featureId == featureId } != 0) {
            "FeatureIdSelector is not supported"
        }
    }

    // A missing label key or sectionId also throws here, which likewise drops the CTA.
    val label = labelKey?.getTranslation(labels) ?: throw IllegalArgumentException("CTA label key is null")
    val section = sectionId ?: throw IllegalArgumentException("CTA sectionId should not be null")

    val ctaType = getCtaType(
        sectionId = section,
        featureId = featureId,
        url = url?.parseUrl(countryCode, languageIso),
        editHash = editHash,
        isInspirational = isInspirational
    )
    return BannerCta(
        label = label,
        ctaType = ctaType
    )
}

/**
 * The receiver is a percentage, so 50.0.calculateRoi(800) returns 400.0.
 */
internal fun Double.calculateRoi(dimension: Int) = dimension * this / 100
private const val CMS_ASSETS_PATH = "cms-assets"
