/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type PromotionContent.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class PromotionContent {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionContent").build()
  }
}
