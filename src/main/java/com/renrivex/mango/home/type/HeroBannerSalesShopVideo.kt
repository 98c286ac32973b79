package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerSalesShopVideo {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerSalesShopVideo; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerSalesShopVideo").build()
  }
}
