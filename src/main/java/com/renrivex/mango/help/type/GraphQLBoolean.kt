/*
 * Declares the GraphQL Boolean scalar and maps its values to kotlin.Boolean.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      "kotlin.Boolean"
    )
  }
}
