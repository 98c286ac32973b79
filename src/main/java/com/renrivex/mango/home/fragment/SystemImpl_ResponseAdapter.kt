/*
 * Reads and writes the System fragment's three nullable fields. PromotionalBanner's SystemData
 * adapter calls it after rewinding, so it reads the same JSON object that held __typename. toJson
 * writes the keys without opening an object, which lets them sit beside __typename.
 */
package com.renrivex.mango.home.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

@Suppress(
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantExplicitType",
    "RemoveEmptyParenthesesFromLambdaCall",
    "RemoveRedundantQualifierName",
    "SimplifiableCallChain",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNCHECKED_CAST",
)
object SystemImpl_ResponseAdapter {
  object System : Adapter<com.renrivex.mango.home.fragment.System> {
    /**
     * Index order must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentType", "uid", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.renrivex.mango.home.fragment.System {
      var _contentType: String? = null
      var _uid: String? = null
      var _tags: List<String?>? = null
      // Keys may come in any order; absent keys leave their field null, so an object with none of
      // these keys still yields a System with all three fields null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable: "tags": ["a", null] gives listOf("a",
          // null), and "tags": null gives null.
          2 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.renrivex.mango.home.fragment.System(
        contentType = _contentType,
        uid = _uid,
        tags = _tags
      )
    }

    /**
     * Writes all three keys, null ones included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.renrivex.mango.home.fragment.System) {
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("uid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
