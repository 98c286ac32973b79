/*
 * Maps the GraphQL ID scalar to kotlin.String through one shared CustomScalarType descriptor.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("ID",
        "kotlin.String"
        )
  }
}
