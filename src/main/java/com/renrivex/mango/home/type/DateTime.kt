package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    /**
     * Maps the GraphQL DateTime scalar to kotlin.Any, matched by name.
     */
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
