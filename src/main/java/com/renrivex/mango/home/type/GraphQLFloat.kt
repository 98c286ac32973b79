package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Maps the GraphQL Float scalar to kotlin.Double, matched by name.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
