/*
 * Turns the home query's sections into HomeContent. A section is used only when its __typename is
 * listed in availableHomeBanners and matches a HomeBanners entry, and only if getMapBanner() on
 * its system data returns true. All comms carousel sections are merged into one carousel placed
 * first. Other kinds are mapped in section order after it, and anything unmatched is dropped.
 */
package com.pelmebex.activities.newhome.data.mapper

import com.renrivex.mango.home.GetHomeQuery
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.HomeContent
import com.pelmebex.settings.domain.Settings
import okhttp3.HttpUrl
import com.pelmebex.activities.newhome.domain.entity.CommsBannerCarousel as CommsBannerCarouselBanner

/**
 * The hero sales mapper compares a banner's mediaType with these to decide between image and
 * video.
 */
const val MEDIA_TYPE_IMAGE = "image"
const val MEDIA_TYPE_VIDEO = "video"
const val WEB_TAG = "web"

internal fun GetHomeQuery.SectionsConnection.toHomeContent(
    availableHomeBanners: List<String>,
    homeShops: List<String>,
    settings: Settings,
    shopUrl: HttpUrl,
    labels: Map<String, String>,
    discoverPostsEnabled: Boolean,
): HomeContent {
    val banners = buildList<HomeBanner> {
        // Items from every comms carousel section are concatenated. For example, sections with 2
        // and 3 items give one list of 5. A mapped result that is not a CommsBannerCarousel adds
        // nothing.
        val commsCarouselBanners = sections?.asSequence()
            ?.filter {
                it?.sectionData?.__typename in availableHomeBanners &&
                    it?.sectionData?.__typename == HomeBanners.COMM_BANNER_CAROUSEL.typeName
            }
            ?.mapNotNull { section ->
                section?.sectionData?.commsBannerCarousel
                    ?.takeIf { value -> value.systemData?.system.getMapBanner() }
                    ?.toCommsBannerCarousel(homeShops, settings, labels)
            }
            ?.flatMap { banner ->
                when (banner) {
                    is CommsBannerCarouselBanner -> banner.commsBannerList.asSequence()
                    else -> emptySequence()
                }
            }
            ?.toList()
            .orEmpty()

        // The combined carousel is built only when at least one item survived. Its uid comes from
        // the first item, and its content color is fixed to white.
        if (commsCarouselBanners.isNotEmpty()) {
            commsCarouselBanners.let { commsBanners ->
                val carouselBanner = CommsBannerCarouselBanner(
                    commsBanners,
                    BannerInfo(
                        uid = commsCarouselBanners.first().info.uid,
                        contentColor = "white",
                    )
                )

                this.add(carouselBanner)
            }
        }

        // Second pass over the same sections. Comms carousel has no branch here and falls to else,
        // so it is not added twice.
        val restBanners = sections?.filter { it?.sectionData?.__typename in availableHomeBanners }
            ?.mapNotNull { section ->
            when (section?.sectionData?.__typename) {
                HomeBanners.HERO_BANNER.typeName -> section.sectionData?.heroBanner
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toHeroBanner(homeShops, settings, shopUrl, labels, discoverPostsEnabled)

                HomeBanners.HERO_BANNER_SALES.typeName -> section.sectionData?.heroBannerSales
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toHeroBannerSales(homeShops, settings, shopUrl, labels)

                HomeBanners.FAMILY_BANNER.typeName -> section.sectionData?.familyBanner
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toFamilyBanner(homeShops, settings, shopUrl, labels)

                HomeBanners.PROMOTIONAL_BANNER.typeName -> section.sectionData?.promotionalBanner
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toPromotionalBanner(homeShops, settings, shopUrl, labels)

                HomeBanners.CAROUSEL_BANNER.typeName -> section.sectionData?.carouselBanner
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toCarouselBanner(labels)

                HomeBanners.CAPSULE_BANNER.typeName -> section.sectionData?.capsuleBanner
                    ?.takeIf { it.systemData?.system.getMapBanner() }
                    ?.toCapsuleBanner(homeShops, settings, shopUrl, labels)

                else -> null
            }
        }.orEmpty()

        addAll(restBanners)
    }

    // Comms carousel goes first, the rest keep their order
    return HomeContent(
        sections = banners.sortedWith(
            compareBy { if (it !is CommsBannerCarouselBanner) 1 else 0 },
        )
    )
}
