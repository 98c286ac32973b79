/*
 * Names the AllQuestion object type, which types the root all_question field.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.ObjectType

class AllQuestion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AllQuestion").build()
  }
}
