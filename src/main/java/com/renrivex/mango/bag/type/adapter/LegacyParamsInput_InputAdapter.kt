/*
 * Writes a LegacyParamsInput as JSON fields of an already open object and throws if asked to read
 * one. stateCode is an integer, saleType a string and salesPeriod a boolean, each with its
 * matching nullable adapter. Each field is written only when Present, so Absent omits the key and
 * Present(null) sends null.
 */
package com.renrivex.mango.bag.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.renrivex.mango.bag.type.LegacyParamsInput

object LegacyParamsInput_InputAdapter : Adapter<LegacyParamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LegacyParamsInput {
    // Reading this input type from a response is unsupported and throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LegacyParamsInput,
  ) {
    if (value.stateCode is Optional.Present) {
      writer.name("stateCode")
      // present() unwraps the Optional, so Present(3) writes "stateCode": 3 and Present(null)
      // writes "stateCode": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.stateCode)
    }

    if (value.saleType is Optional.Present) {
      writer.name("saleType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.saleType)
    }

    if (value.salesPeriod is Optional.Present) {
      writer.name("salesPeriod")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.salesPeriod)
    }
  }
}
