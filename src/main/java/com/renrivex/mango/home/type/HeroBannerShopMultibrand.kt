package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerShopMultibrand {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerShopMultibrand; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerShopMultibrand").build()
  }
}
