package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerSalesShopPromotionEdge {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerSalesShopPromotionEdge; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerSalesShopPromotionEdge").build()
  }
}
