/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean through one shared CustomScalarType
 * descriptor.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType =
        CustomScalarType("Boolean",
        "kotlin.Boolean"
        )
  }
}
