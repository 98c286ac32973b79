/*
 * Declares the GraphQL Float scalar and maps its values to kotlin.Double.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      "kotlin.Double"
    )
  }
}
