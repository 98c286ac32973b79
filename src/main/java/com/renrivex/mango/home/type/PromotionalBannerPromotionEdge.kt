/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type PromotionalBannerPromotionEdge,
 * without interfaces.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class PromotionalBannerPromotionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionalBannerPromotionEdge").build()
  }
}
