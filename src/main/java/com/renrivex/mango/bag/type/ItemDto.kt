/*
 * Exposes a shared ObjectType descriptor for the GraphQL type ItemDto, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class ItemDto {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItemDto").build()
  }
}
