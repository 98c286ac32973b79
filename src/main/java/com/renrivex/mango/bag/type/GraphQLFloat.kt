/*
 * Maps the GraphQL Float scalar to kotlin.Double through one shared CustomScalarType descriptor.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Float",
        "kotlin.Double"
        )
  }
}
