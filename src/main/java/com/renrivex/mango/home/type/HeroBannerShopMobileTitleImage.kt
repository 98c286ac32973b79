package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerShopMobileTitleImage {
  companion object {
    /**
     * Descriptor for the schema type named HeroBannerShopMobileTitleImage; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("HeroBannerShopMobileTitleImage").build()
  }
}
