/*
 * Maps the GraphQL String scalar to kotlin.String, matched by name.
 */
package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
