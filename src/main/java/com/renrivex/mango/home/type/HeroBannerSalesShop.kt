package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerSalesShop {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerSalesShop; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerSalesShop").build()
  }
}
