package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class FeatureIdSelector {
  companion object {
    /**
     * Descriptor for the schema type named FeatureIdSelector; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("FeatureIdSelector").build()
  }
}
