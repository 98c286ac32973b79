/*
 * Defines a GraphQL mutation that sends a channel and a cleanup flag and reads back the merged
 * totalItems count. The id, document and name methods return the companion constants. Variables
 * and responses pass through separate generated adapters.
 */
package com.renrivex.mango.bag

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.adapter.MergeBagsMutation_ResponseAdapter
import com.renrivex.mango.bag.adapter.MergeBagsMutation_VariablesAdapter
import com.renrivex.mango.bag.selections.MergeBagsMutationSelections

data class MergeBagsMutation(
    val channel: String,
    val cleanup: Boolean
) : Mutation<MergeBagsMutation.Data> {

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter writes channel and cleanup as JSON variables.
    MergeBagsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() lets the Data adapter read the response as a JSON object.
    return MergeBagsMutation_ResponseAdapter.Data.obj()
  }
  
  override fun rootField(): CompiledField {
    // Builds the root "data" field from the schema's Mutation type and the generated root
    // selections.
    return CompiledField.Builder("data", com.renrivex.mango.bag.type.Mutation.type).selections(MergeBagsMutationSelections.__root).build()
  }
  
  data class Data(
    val mergeFrom: MergeFrom
  ) : Mutation.Data
  
  data class MergeFrom(
    val totalItems: Int
  )
  
  companion object {
    const val OPERATION_ID = "e22fec2940571cee1b4d197ff40a199dd7c6cf12ae0e74b0bc5f8e18e88829db"
    const val OPERATION_NAME = "MergeBags"

    /**
     * The backslash-escaped dollar signs keep GraphQL variable names literal in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation MergeBags(\$channel: String!, \$cleanup: Boolean!) { mergeFrom(channel: \$channel, cleanup: \$cleanup) { totalItems } }"
  }
}
