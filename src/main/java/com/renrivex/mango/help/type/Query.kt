/*
 * Names the GraphQL object type Query so that Apollo type references can use it.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
