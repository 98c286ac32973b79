package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommsBannerCarouselCommsEdge {
  companion object {
    /**
     * Descriptor for the schema type named CommsBannerCarouselCommsEdge; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommsBannerCarouselCommsEdge").build()
  }
}
