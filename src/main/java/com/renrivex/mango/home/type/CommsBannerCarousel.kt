package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommsBannerCarousel {
  companion object {
    /**
     * Descriptor for the schema type named CommsBannerCarousel; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommsBannerCarousel").build()
  }
}
