/*
 * Names the QuestionContent object type, which types each item's content field.
 */
package com.renrivex.mango.help.type

import com.apollographql.apollo3.api.ObjectType

class QuestionContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "QuestionContent").build()
  }
}
