/*
 * Names the Question object type, the element type of the items list.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.ObjectType

class Question {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Question").build()
  }
}
