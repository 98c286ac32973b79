/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type ReelsBanner.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class ReelsBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReelsBanner").build()
  }
}
