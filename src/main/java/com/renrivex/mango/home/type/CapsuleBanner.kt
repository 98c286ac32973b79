package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CapsuleBanner {
  companion object {
    /**
     * Descriptor for the schema type named CapsuleBanner; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CapsuleBanner").build()
  }
}
