package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CarouselBannerCta {
  companion object {
    /**
     * Descriptor for the schema type named CarouselBannerCta; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CarouselBannerCta").build()
  }
}
