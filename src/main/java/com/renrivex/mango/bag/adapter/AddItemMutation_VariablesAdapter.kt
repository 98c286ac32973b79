/*
 * Serializes the AddItemMutation variables for a request; decoding them is unsupported and throws.
 * toJson writes only name/value pairs, so the caller must have opened the enclosing JSON object
 * first.
 */
package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.AddItemMutation
import com.renrivex.mango.bag.type.adapter.ShoppingCartAddItemInput_InputAdapter

object AddItemMutation_VariablesAdapter : Adapter<AddItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddItemMutation {
    // Variables are only ever written; reading them back fails immediately.
    error("Input type used in output position")
  }

  /**
   * Writes every non-null variable under the name the document declares ($channel, $item, $canApplyPromoCode).
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddItemMutation,
  ) {
    // Each name must match the operation's declared variable name exactly, because the server
    // binds variables by name.
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("item")
    // obj() wraps the input adapter so that the item is written as a nested JSON object with its
    // own braces.
    ShoppingCartAddItemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.item)
    writer.name("canApplyPromoCode")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canApplyPromoCode)
  }
}
