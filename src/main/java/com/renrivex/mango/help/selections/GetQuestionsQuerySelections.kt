/*
 * Describes, as Apollo compiled selections, the field tree of one question query. The root field
 * all_question is read back under the key allQuestion. It takes the limit and locale variables and
 * a where object whose title_in is bound to the questionKeys variable. It returns the items and a
 * total, and for each item its title, renamed, and the question text of its content. Kotlin
 * initialises object properties in the order they are written, so each nested list has to appear
 * above the list that refers to it.
 */
package com.renrivex.mango.help.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.renrivex.mango.help.type.AllQuestion
import com.renrivex.mango.help.type.GraphQLInt
import com.renrivex.mango.help.type.GraphQLString
import com.renrivex.mango.help.type.Question
import com.renrivex.mango.help.type.QuestionContent

object GetQuestionsQuerySelections {
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    )
    .build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .alias("questionKey")
    .build(),
    CompiledField.Builder(
      name = "content",
      type = QuestionContent.type
    )
    .selections(__content)
    .build()
  )

  private val __all_question: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Question.type.list()
    )
    .selections(__items)
    .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "all_question",
      type = AllQuestion.type
    )
    .alias("allQuestion")
    .arguments(listOf(
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("where", mapOf(
        "title_in" to CompiledVariable("questionKeys")
      )).build()
    ))
    .selections(__all_question)
    .build()
  )
}
