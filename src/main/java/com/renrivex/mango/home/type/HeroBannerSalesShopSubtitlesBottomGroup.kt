package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerSalesShopSubtitlesBottomGroup {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerSalesShopSubtitlesBottomGroup; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerSalesShopSubtitlesBottomGroup").build()
  }
}
