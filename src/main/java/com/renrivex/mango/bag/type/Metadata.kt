/*
 * Exposes a shared ObjectType descriptor for the GraphQL type Metadata, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class Metadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("Metadata").build()
  }
}
