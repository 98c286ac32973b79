package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerSalesShopPromotionConnection {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerSalesShopPromotionConnection; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerSalesShopPromotionConnection").build()
  }
}
