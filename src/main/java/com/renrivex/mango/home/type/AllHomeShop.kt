package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class AllHomeShop {
  companion object {
    /**
     * Descriptor for the schema type named AllHomeShop; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("AllHomeShop").build()
  }
}
