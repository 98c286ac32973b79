package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerShopCtas {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerShopCtas; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerShopCtas").build()
  }
}
