/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type Query.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
