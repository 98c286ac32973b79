/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean, matched by name.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
