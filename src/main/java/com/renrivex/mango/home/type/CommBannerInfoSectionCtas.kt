package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommBannerInfoSectionCtas {
  companion object {
    /**
     * Descriptor for the schema type named CommBannerInfoSectionCtas; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommBannerInfoSectionCtas").build()
  }
}
