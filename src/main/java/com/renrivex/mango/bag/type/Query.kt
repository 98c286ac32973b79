/*
 * Exposes a shared ObjectType descriptor for the GraphQL root type Query, built once.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
