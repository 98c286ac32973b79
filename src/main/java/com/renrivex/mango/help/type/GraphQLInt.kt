/*
 * Declares the GraphQL Int scalar, mapped to kotlin.Int, which types total.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      "kotlin.Int"
    )
  }
}
