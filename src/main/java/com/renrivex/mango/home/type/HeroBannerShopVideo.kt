/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type HeroBannerShopVideo.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class HeroBannerShopVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder("HeroBannerShopVideo").build()
  }
}
