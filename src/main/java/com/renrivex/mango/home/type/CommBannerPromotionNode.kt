/*
 * Describes a schema union whose only possible member type is PromotionContent.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.UnionType

class CommBannerPromotionNode {
  companion object {
    val type: UnionType = UnionType("CommBannerPromotionNode", PromotionContent.type)
  }
}
