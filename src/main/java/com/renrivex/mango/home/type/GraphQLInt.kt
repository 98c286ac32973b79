package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    /**
     * Maps the GraphQL Int scalar to kotlin.Int, matched by name.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
