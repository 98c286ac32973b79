/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL type SegmentedFamilies.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class SegmentedFamilies {
  companion object {
    val type: ObjectType = ObjectType.Builder("SegmentedFamilies").build()
  }
}
