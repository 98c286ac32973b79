package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CarouselBanner {
  companion object {
    /**
     * Descriptor for the schema type named CarouselBanner; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CarouselBanner").build()
  }
}
