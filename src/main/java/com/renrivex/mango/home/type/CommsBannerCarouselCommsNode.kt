package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.UnionType

class CommsBannerCarouselCommsNode {
  companion object {
    /**
     * Union with one member, CommBanner; other possible types need adding here.
     */
    val type: UnionType = UnionType("CommsBannerCarouselCommsNode", CommBanner.type)
  }
}
