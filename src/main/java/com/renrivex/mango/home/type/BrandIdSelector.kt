package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class BrandIdSelector {
  companion object {
    /**
     * Descriptor for the schema type named BrandIdSelector; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("BrandIdSelector").build()
  }
}
