package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerShop {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerShop; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerShop").build()
  }
}
