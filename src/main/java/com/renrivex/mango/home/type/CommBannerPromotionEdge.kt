package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommBannerPromotionEdge {
  companion object {
    /**
     * Descriptor for the schema type named CommBannerPromotionEdge; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommBannerPromotionEdge").build()
  }
}
