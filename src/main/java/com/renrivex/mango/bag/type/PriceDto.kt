/*
 * Exposes a shared ObjectType descriptor for the GraphQL type PriceDto, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class PriceDto {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceDto").build()
  }
}
