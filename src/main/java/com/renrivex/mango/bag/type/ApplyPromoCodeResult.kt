/*
 * Exposes a shared ObjectType descriptor for the GraphQL type ApplyPromoCodeResult, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class ApplyPromoCodeResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("ApplyPromoCodeResult").build()
  }
}
