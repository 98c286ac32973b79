/*
 * Serializes the GetQuestionsQuery variables (locale, question keys and limit) as name/value pairs
 * inside a JSON object the caller has already opened. Decoding is unsupported.
 */
package com.renrivex.mango.help.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.renrivex.mango.help.GetQuestionsQuery

object GetQuestionsQuery_VariablesAdapter : Adapter<GetQuestionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetQuestionsQuery {
    // Variables are only ever written; reading them back fails immediately.
    error("Input type used in output position")
  }

  /**
   * Writes the three variables under the names the document declares ($locale, $questionKeys, $limit).
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetQuestionsQuery,
  ) {
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("questionKeys")
    // list() wraps StringAdapter so that questionKeys is written as a JSON array, one string per
    // element; an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.questionKeys)
    writer.name("limit")
    // IntAdapter writes limit as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
