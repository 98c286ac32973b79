package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.renrivex.mango.bag.MergeBagsMutation

object MergeBagsMutation_VariablesAdapter : Adapter<MergeBagsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MergeBagsMutation {
    // Variables are only ever written; reading them back fails immediately.
    error("Input type used in output position")
  }

  /**
   * Writes every non-null variable under the name the document declares ($channel, $cleanup).
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MergeBagsMutation,
  ) {
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("cleanup")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.cleanup)
  }
}
