/*
 * Maps the GraphQL String scalar to kotlin.String through one shared CustomScalarType descriptor.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("String",
        "kotlin.String"
        )
  }
}
