/*
 * Maps the GraphQL Int scalar to kotlin.Int through one shared CustomScalarType descriptor.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Int",
        "kotlin.Int"
        )
  }
}
