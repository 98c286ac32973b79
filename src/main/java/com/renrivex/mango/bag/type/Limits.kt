/*
 * Exposes a shared ObjectType descriptor for the GraphQL type Limits, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class Limits {
  companion object {
    val type: ObjectType = ObjectType.Builder("Limits").build()
  }
}
