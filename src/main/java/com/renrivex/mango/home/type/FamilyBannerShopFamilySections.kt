package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class FamilyBannerShopFamilySections {
  companion object {
    /**
     * Descriptor for the schema type named FamilyBannerShopFamilySections; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("FamilyBannerShopFamilySections").build()
  }
}
