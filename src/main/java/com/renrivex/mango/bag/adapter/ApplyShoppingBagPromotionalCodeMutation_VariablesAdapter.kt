/*
 * Writes the single $input variable of ApplyShoppingBagPromotionalCodeMutation into an
 * already-open JSON object. Reading variables back is unsupported.
 */
package com.renrivex.mango.bag.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.bag.ApplyShoppingBagPromotionalCodeMutation
import com.renrivex.mango.bag.type.adapter.ShoppingCartPromotionalCodeInput_InputAdapter

object ApplyShoppingBagPromotionalCodeMutation_VariablesAdapter : Adapter<ApplyShoppingBagPromotionalCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyShoppingBagPromotionalCodeMutation {
    // Variables are only ever written; reading them back fails immediately.
    error("Input type used in output position")
  }

  /**
   * Writes every non-null variable under the name the document declares ($input).
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyShoppingBagPromotionalCodeMutation,
  ) {
    // The name has to equal the declared variable name, since the server binds variables by name.
    writer.name("input")
    // obj() makes the promotional code input appear as a nested object, for example {"channel":
    // ..., "code": ...}, written by ShoppingCartPromotionalCodeInput_InputAdapter.
    ShoppingCartPromotionalCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
