/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that calls mergeFrom
 * with the channel and cleanup variables and reads back only the cart's non-null totalItems count.
 */
package com.renrivex.mango.bag.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.ShoppingCartDto

/**
 * Compiled selection sets of the mergeFrom mutation.
 */
object MergeBagsMutationSelections {
  /**
   * Nested selection for the mergeFrom result, declared before __root because object properties
   * are initialized in declaration order.
   */
  private val __mergeFrom: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItems",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mergeFrom",
      type = ShoppingCartDto.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
      CompiledArgument.Builder("cleanup", CompiledVariable("cleanup")).build()
    ))
    .selections(__mergeFrom)
    .build()
  )
}
