/*
 * Serializes a ShoppingCartAddItemInput into the fields of an already open JSON object, and throws
 * on any read. The four required strings (productId, colorId, sizeId, seller) are always written
 * first, in that order. The three optional members follow only when Present; customized and
 * legacyParams delegate to their own input adapters, wrapped so the nested value gets its own
 * braces or an explicit null.
 */
package com.renrivex.mango.bag.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.renrivex.mango.bag.type.ShoppingCartAddItemInput

object ShoppingCartAddItemInput_InputAdapter : Adapter<ShoppingCartAddItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShoppingCartAddItemInput {
    // This input is only ever sent, so reading it back throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ShoppingCartAddItemInput,
  ) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("colorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.colorId)

    writer.name("sizeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sizeId)

    writer.name("seller")
    StringAdapter.toJson(writer, customScalarAdapters, value.seller)

    // Absent leaves out the key, Present(null) sends "customized": null, and Present(x) sends a
    // nested object.
    if (value.customized is Optional.Present) {
      writer.name("customized")
      // obj() adds the braces the CustomizedInput adapter does not write itself, nullable()
      // handles a null value, and present() unwraps the Optional.
      CustomizedInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.customized)
    }

    if (value.look is Optional.Present) {
      writer.name("look")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.look)
    }

    if (value.legacyParams is Optional.Present) {
      writer.name("legacyParams")
      LegacyParamsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.legacyParams)
    }
  }
}
