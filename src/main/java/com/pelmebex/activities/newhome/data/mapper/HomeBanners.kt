/*
 * Type names of the home sections the mapper knows, compared with each section's __typename to
 * pick a mapping.
 */
package com.pelmebex.activities.newhome.data.mapper

internal enum class HomeBanners(val typeName: String) {
    HERO_BANNER("HeroBannerShop"),
    HERO_BANNER_SALES("HeroBannerSalesShop"),
    FAMILY_BANNER("FamilyBannerShop"),
    COMM_BANNER_CAROUSEL("CommsBannerCarousel"),
    PROMOTIONAL_BANNER("PromotionalBanner"),
    CAROUSEL_BANNER("CarouselBanner"),
    CAPSULE_BANNER("CapsuleBanner");
}
