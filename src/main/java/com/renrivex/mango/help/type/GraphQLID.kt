/*
 * Declares the GraphQL ID scalar and maps its values to kotlin.String.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      "kotlin.String"
    )
  }
}
