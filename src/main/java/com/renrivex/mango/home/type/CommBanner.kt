package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommBanner {
  companion object {
    /**
     * Descriptor for the schema type named CommBanner; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CommBanner").build()
  }
}
