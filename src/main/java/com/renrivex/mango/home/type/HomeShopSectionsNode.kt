/*
 * Declares the Apollo union HomeShopSectionsNode, built from the companion types of ten member
 * classes.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.UnionType

class HomeShopSectionsNode {
  companion object {
    /**
     * Adding or removing an argument changes which object types this union may resolve to.
     */
    val type: UnionType = UnionType(
      "HomeShopSectionsNode",
      SegmentedFamilies.type,
      PromotionalBanner.type,
      CapsuleBanner.type,
      HeroBannerShopMultibrand.type,
      HeroBannerShop.type,
      HeroBannerSalesShop.type,
      FamilyBannerShop.type,
      CommsBannerCarousel.type,
      CarouselBanner.type,
      ReelsBanner.type
    )
  }
}
