package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class FamilyBannerShop {
  companion object {
    /**
     * Descriptor for the schema type named FamilyBannerShop; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("FamilyBannerShop").build()
  }
}
