/*
 * Writes a CustomizedInput as JSON fields for a GraphQL request and refuses to read one back. Each
 * of its six optional string fields is written only when Present, so an Absent field leaves no key
 * while Present(null) writes an explicit null. The writer must already be inside an open JSON
 * object; a caller such as the obj() wrapper in ShoppingCartAddItemInput_InputAdapter supplies the
 * braces.
 */
package com.renrivex.mango.bag.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.renrivex.mango.bag.type.CustomizedInput

object CustomizedInput_InputAdapter : Adapter<CustomizedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomizedInput {
    // Input objects only travel toward the server, so any attempt to read one from a response
    // throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomizedInput,
  ) {
    if (value.needleWork is Optional.Present) {
      writer.name("needleWork")
      // present() unwraps the Optional and writes the string or null, so Present(null) gives
      // "needleWork": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.needleWork)
    }

    if (value.customType is Optional.Present) {
      writer.name("customType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customType)
    }

    if (value.customColor is Optional.Present) {
      writer.name("customColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customColor)
    }

    if (value.customPosition is Optional.Present) {
      writer.name("customPosition")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customPosition)
    }

    if (value.customSize is Optional.Present) {
      writer.name("customSize")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customSize)
    }

    if (value.collectionId is Optional.Present) {
      writer.name("collectionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.collectionId)
    }
  }
}
