package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class FamilyBannerShopFamilySectionsCta {
  companion object {
    /**
     * Descriptor for the schema type named FamilyBannerShopFamilySectionsCta; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("FamilyBannerShopFamilySectionsCta").build()
  }
}
