package com.renrivex.mango.home.type

import com.apollographql.apollo3.api.ObjectType

class EntrySystemField {
  companion object {
    /**
     * Descriptor for the schema type named EntrySystemField; keep the string exact.
     */
    val type: ObjectType = ObjectType.Builder("EntrySystemField").build()
  }
}
