package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommBannerPromotionConnection {
  companion object {
    /**
     * Descriptor for the schema type named CommBannerPromotionConnection; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommBannerPromotionConnection").build()
  }
}
