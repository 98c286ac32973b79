package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommsBannerCarouselCommsConnection {
  companion object {
    /**
     * Descriptor for the schema type named CommsBannerCarouselCommsConnection; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommsBannerCarouselCommsConnection").build()
  }
}
