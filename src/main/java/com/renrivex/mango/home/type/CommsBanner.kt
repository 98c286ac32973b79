/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type CommsBanner, reachable as
 * CommsBanner.type without an instance.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class CommsBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CommsBanner").build()
  }
}
