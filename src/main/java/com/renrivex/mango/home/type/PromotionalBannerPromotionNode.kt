/*
 * Declares the Apollo union PromotionalBannerPromotionNode, whose single member is
 * PromotionContent's type.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.UnionType

class PromotionalBannerPromotionNode {
  companion object {
    val type: UnionType = UnionType("PromotionalBannerPromotionNode", PromotionContent.type)
  }
}
