/*
 * Encodes a ShoppingCartPromotionalCodeInput as the fields of a JSON object; the surrounding
 * braces come from the obj() wrapper at the call site.
 */
package com.renrivex.mango.bag.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.renrivex.mango.bag.type.ShoppingCartPromotionalCodeInput

object ShoppingCartPromotionalCodeInput_InputAdapter : Adapter<ShoppingCartPromotionalCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShoppingCartPromotionalCodeInput {
    // Input-only type, so decoding always throws.
    error("Input type used in output position")
  }

  /**
   * Writes channel and then code, in a fixed order. The key strings must match the schema's input
   * field names.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShoppingCartPromotionalCodeInput,
  ) {
    // Both fields are required and always written.
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)

    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
