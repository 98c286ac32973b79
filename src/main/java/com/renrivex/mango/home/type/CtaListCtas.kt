package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CtaListCtas {
  companion object {
    /**
     * Descriptor for the schema type named CtaListCtas; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("CtaListCtas").build()
  }
}
