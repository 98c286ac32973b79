package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CtaList {
  companion object {
    /**
     * Descriptor for the schema type named CtaList; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CtaList").build()
  }
}
