/*
 * Reads and writes the JSON of a GetQuestionsQuery response, with one adapter object per nesting
 * level: Data holds AllQuestion, which holds a list of Item, each holding a Content. Each fromJson
 * starts every field at null, then loops on selectName against its RESPONSE_NAMES. The returned
 * index picks which field to read, and any other result ends the loop. Each toJson writes the same
 * names in list order. Nested levels are reached through obj(), which wraps an adapter to read or
 * write a whole JSON object, and nullable(), which maps JSON null to Kotlin null.
 */
package com.renrivex.mango.help.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.help.GetQuestionsQuery

object GetQuestionsQuery_ResponseAdapter {
  object Data : Adapter<GetQuestionsQuery.Data> {
    /**
     * The names are the aliases from the query document, not schema field names, and the index of
     * each entry is the number matched in fromJson, so reordering this list without the when
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("allQuestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsQuery.Data {
      var allQuestion: GetQuestionsQuery.AllQuestion? = null
      // A key that never appears leaves its field null rather than failing, so {} parses to
      // Data(allQuestion = null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allQuestion =
              AllQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetQuestionsQuery.Data(
        allQuestion = allQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Data
    ) {
      // Only the field name and value are written here; the enclosing braces come from the obj()
      // wrapper that callers put around this adapter.
      writer.name("allQuestion")
      AllQuestion.obj().nullable().toJson(writer, customScalarAdapters,
          value.allQuestion)
    }
  }

  object AllQuestion : Adapter<GetQuestionsQuery.AllQuestion> {
    val RESPONSE_NAMES: List<String> = listOf("items", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsQuery.AllQuestion {
      var items: List<GetQuestionsQuery.Item?>? = null
      var total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapping runs from the inside out: nullable items, a list, then a nullable list. So
          // [null, {"questionKey":"a"}] gives a two-element list whose first entry is null and
          // whose second is Item("a", null), while a JSON null gives a null list.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // For {"items":[],"total":3} the loop matches index 0 and then 1, giving
          // AllQuestion(emptyList(), 3).
          1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetQuestionsQuery.AllQuestion(
        items = items,
        total = total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.AllQuestion
    ) {
      // The writing order is fixed as items then total, whatever order the parsed JSON had.
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Item : Adapter<GetQuestionsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("questionKey", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsQuery.Item {
      var questionKey: String? = null
      var content: GetQuestionsQuery.Content? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> questionKey = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // A null content is stored as null and is not expanded into an empty Content.
          1 -> content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetQuestionsQuery.Item(
        questionKey = questionKey,
        content = content
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Item
    ) {
      // Writes the alias questionKey, so output written here can be read back by fromJson above.
      writer.name("questionKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionKey)
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<GetQuestionsQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsQuery.Content {
      var question: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An object holding only unknown keys leaves question null and yields Content(null).
          0 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetQuestionsQuery.Content(
        question = question
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuestionsQuery.Content
    ) {
      writer.name("question")
      // A null question is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
    }
  }
}
