/*
 * Turns a CommsBannerCarousel query fragment into the domain carousel shown on the home screen, or
 * null when no banner survives. The top-level function filters the edges with getMapBanner and
 * converts each remaining node with toCommBanner. Info banners take their text and CTAs from their
 * own fields. Other banners take them from the first linked promotion and are dropped outside that
 * promotion's date window. A CTA that fails to convert is reported and skipped, so one bad CTA
 * does not lose its whole banner.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.fragment.CommsBannerCarousel
import com.renrivex.mango.home.fragment.CommsBannerContent
import com.renrivex.mango.home.fragment.PromotionContent
import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CommsBanner
import com.pelmebex.activities.newhome.domain.entity.Features
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.SubtitleGroupItem
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.core.labels.getTranslation
import com.pelmebex.settings.domain.Settings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every branch below compares bannerType with this value, so any other type, including null, is
 * handled as a promotion banner.
 */
const val TYPE_INFO = "info"
const val BACKGROUND_COLOR_RED = "red"
const val BACKGROUND_COLOR_BLACK = "black"
const val BACKGROUND_COLOR_WHITE = "white"
const val BACKGROUND_COLOR_CUSTOM = "custom"

/**
 * Returns null rather than an empty carousel, so callers can leave the section out entirely.
 */
fun CommsBannerCarousel.toCommsBannerCarousel(
    homeShops: List<String>,
    settings: Settings,
    labels: Map<String, String>
): HomeBanner? {
    val countryCode: String = settings.id.countryId
    // Locale.ROOT keeps the upper-casing independent of the device locale.
    val languageIso = settings.language.mangoCode.uppercase(Locale.ROOT)
    val edges = this.commsConnection?.edges
    // A null connection yields an empty list, which makes the function return null; nodes for
    // which toCommBanner returns null are dropped by mapNotNull.
    val list = edges?.let { edges ->
        edges.filter { edge ->
            edge?.node?.commsBannerContent?.systemData?.system.getMapBanner()
        }.mapNotNull { edge ->
            edge?.node?.toCommBanner(
                edges.size,
                countryCode,
                languageIso,
                homeShops,
                labels
            )
        }
    } ?: emptyList()
    return com.pelmebex.activities.newhome.domain.entity.CommsBannerCarousel(
        commsBannerList = list,
        info = BannerInfo(
            uid = edges?.firstOrNull()?.node?.commsBannerContent?.systemData?.system?.uid
                ?: "",
            contentColor = BACKGROUND_COLOR_WHITE
        )
    ).let { commsBannerCarousel ->
        if (commsBannerCarousel.commsBannerList.isNotEmpty()) commsBannerCarousel else null
    }
}

private fun CommsBannerCarousel.Node.toCommBanner(
    commsListSize: Int,
    countryCode: String,
    languageIso: String,
    homeShops: List<String>,
    labels: Map<String, String>
): CommsBanner? {
    this.commsBannerContent?.let { commsBannerContent ->
        val promotionContent =
            commsBannerContent.promotion?.edges?.firstOrNull()?.node?.promotionContent
        // Info banners and promotion banners without promotion content always pass; a promotion
        // banner with content needs an active date window.
        if (commsBannerContent.bannerType == TYPE_INFO || promotionContent == null || promotionContent.getShowCommsBanner()) {
            val system = commsBannerContent.systemData?.system
            val ctaList =
                if (commsBannerContent.bannerType == TYPE_INFO) {
                    // Only CTAs whose brand id is in homeShops are kept; a null infoCtas leaves
                    // ctaList null rather than empty.
                    commsBannerContent.infoCtas?.filter { infoCta ->
                        infoCta?.brandIdSelector?.brandId in homeShops
                    }?.mapNotNull {
                        runCatching {
                            it.toBannerCta(
                                countryCode = countryCode,
                                languageIso = languageIso,
                                labels = labels
                            )
                        }.onFailure { reportException(it) }.getOrNull()
                    }
                } else {
                    // Null entries are removed before the promotion CTAs are converted and
                    // filtered by toPromotionCtaList.
                    promotionContent?.ctas?.filterNotNull()?.let { ctas ->
                        ctas.toPromotionCtaList(homeShops, countryCode, languageIso, labels)
                    }
                }
            val backgroundColor = commsBannerContent.getParseBackgroundColor()
            val title = if (commsBannerContent.bannerType == TYPE_INFO) {
                commsBannerContent.infoTitle?.getTranslation(labels)
            } else {
                // Never null here: getPromotionTitle falls back to "" when there is no promotion
                // content.
                promotionContent.getPromotionTitle(labels)
            }
            val subtitle = if (commsBannerContent.bannerType == TYPE_INFO) {
                commsBannerContent.infoSubtitle?.getTranslation(labels)
            } else {
                promotionContent?.strategySales?.getTranslation(labels)
            }
            // Read from the promotion even for info banners, so an info banner with a linked
            // promotion still carries that promotion's subtitle group.
            val subtitleGroup =
                promotionContent?.subtitleGroup?.mapNotNull {
                    runCatching {
                        SubtitleGroupItem(
                            title = it?.title?.getTranslation(labels),
                            subtitle = it?.subtitle?.getTranslation(labels)
                        )
                    }.onFailure { reportException(it) }.getOrNull()
                }
            // With two raw edges, for example, an info banner is not closable even when the
            // content marks it closable.
            val closable =
                if (commsBannerContent.bannerType == TYPE_INFO && commsListSize == 1) commsBannerContent.closable else false
            val showCountdown = commsBannerContent.showCountDown
            val countdown = commsBannerContent.countDownDays?.toInt()
            val showMoreInformation = commsBannerContent.showInfo
            val moreInformation = promotionContent?.infoText?.getTranslation(labels)
            val promotionEndedDateAsString =
                promotionContent?.endDate?.toString()
            // Null when the promotion has no end date, which is always the case for an info banner
            // without a promotion.
            val promotionEndDate = getAsDate(promotionEndedDateAsString)

            val typeBanner = commsBannerContent.bannerType
            val color = commsBannerContent.contentColor ?: BACKGROUND_COLOR_WHITE
            val id = system?.uid ?: ""
            return CommsBanner(
                backgroundColor = backgroundColor,
                title = title,
                subtitle = subtitle,
                subtitleGroup = subtitleGroup,
                ctas = ctaList,
                closable = closable,
                showCountDown = showCountdown,
                countDownDays = countdown,
                showInfo = showMoreInformation,
                infoText = moreInformation,
                endDate = promotionEndDate,
                bannerType = typeBanner,
                info = BannerInfo(
                    uid = id,
                    contentType = system?.contentType,
                    promotionName = if (commsBannerContent.bannerType == TYPE_INFO) commsBannerContent.promotionName else promotionContent?.promotionName,
                    contentColor = color
                )
            )
        }
        return null
    }
    return null
}

/**
 * Joins title and code with one space and trims trailing spaces: "20%" and "OFF" give "20% OFF",
 * "20%" alone gives "20%", and neither gives "".
 */
private fun PromotionContent?.getPromotionTitle(labels: Map<String, String>): String {
    val pointsPercentage = this?.titleKey?.getTranslation(labels) ?: ""
    return "$pointsPercentage ${this?.code?.getTranslation(labels) ?: ""}".trimEnd()
}

/**
 * Throws IllegalArgumentException for a non-empty feature id missing from Features, a null or
 * untranslated label, or a null sectionId; the caller catches this and reports it.
 */
private fun CommsBannerContent.InfoCta?.toBannerCta(
    countryCode: String,
    languageIso: String,
    labels: Map<String, String>
): BannerCta {
    this?.featureIdSelector?.featureId?.let { fId ->
        require(fId.isEmpty() || Features.entries.any { it.featureId == fId }) { "FeatureIdSelector is not supported" }
    }
    return this?.labelKey?.getTranslation(labels)?.let { label ->
        val sectionId = requireNotNull(this?.sectionId) { "CTA sectionId should not be null" }
        BannerCta(
            label = label,
            ctaType = getCtaType(
                sectionId,
                this?.featureIdSelector?.featureId,
                this?.url?.parseUrl(countryCode, languageIso)
            )
        )
    } ?: throw IllegalArgumentException("CTA label key is null")
}

/**
 * Info banners are always white. Custom uses customBackgroundColor only when it is set. Any other
 * value, including null or custom without a value, becomes red, so only red or black pass through
 * unchanged.
 */
private fun CommsBannerContent.getParseBackgroundColor() =
    when {
        this.bannerType == TYPE_INFO -> BACKGROUND_COLOR_WHITE
        this.backgroundColor == BACKGROUND_COLOR_CUSTOM && this.customBackgroundColor != null -> this.customBackgroundColor
        this.backgroundColor != BACKGROUND_COLOR_RED && this.backgroundColor != BACKGROUND_COLOR_BLACK -> BACKGROUND_COLOR_RED
        else -> this.backgroundColor
    }

// Shown only while now lies inside the promotion's start/end window (no start date means "already started").
private fun PromotionContent.getShowCommsBanner(): Boolean {
    // Without a parsable end date the promotion banner is never shown. Both comparisons are
    // strict, so a banner is hidden at exactly its start or end instant.
    val end = getAsDate(endDate?.toString()) ?: return false
    return startDate == null && Date()
        .before(end) ||
        (
            startDate != null && Date().after(
                getAsDate(startDate.toString())
            ) && Date()
                .before(end)
            )
}

/**
 * A null input gives null. A new formatter is built on each call, and its zone is set to UTC
 * because the pattern matches the trailing Z as a literal and not as an offset.
 */
private fun getAsDate(dateString: String?): Date? {
    return dateString?.let {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.parse(it)
    }
}
