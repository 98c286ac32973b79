/*
 * Defines the compiled selections for a cart summary. It covers delivery cost, free-shipping and
 * store-shipping flags, subtotal, total, the amount left before free shipping, taxability, saved
 * and original totals, and optional saving details. Each money object selects only amount, and
 * four of them rename it with an alias, so those nested amounts arrive under distinct response
 * keys. As in the other selection objects, each child list is declared before __root, which
 * references it.
 */
package com.renrivex.mango.bag.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.type.GraphQLBoolean
import com.renrivex.mango.bag.type.GraphQLFloat
import com.renrivex.mango.bag.type.MoneyDto
import com.renrivex.mango.bag.type.SavedDetailsDto

object SummaryFieldsSelections {
  /**
   * The alias changes the response key but not the queried field: the server still resolves
   * amount, and the JSON carries deliveryCost.deliveryAmount instead of deliveryCost.amount.
   */
  private val deliveryCost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).alias("deliveryAmount").build()
  )

  private val subtotal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).alias("subTotalPrice").build()
  )

  private val total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).alias("totalPrice").build()
  )

  /**
   * With this alias, a value of 12.5 left before free shipping arrives as {"untilFree": 12.5}
   * inside the remainingCostToBeFreeShipping object.
   */
  private val remainingCostToBeFreeShipping: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).alias("untilFree").build()
  )

  /**
   * saved and original set no alias, so their values keep the plain amount key.
   */
  private val saved: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val original: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * savedMoney is the child of savedDetails.saved, which is a different path from the top-level
   * saved, so it is its own list even though its contents match.
   */
  private val savedMoney: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  private val savedDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saved",
      type = MoneyDto.type
    ).selections(
      selections = savedMoney
    ).build(),
    CompiledField.Builder(
      name = "hasAnyItemPricePromotionalOrSale",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * All top-level fields except savedDetails are non-null. Inside savedDetails, both saved and
   * hasAnyItemPricePromotionalOrSale are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryCost",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = deliveryCost
    ).build(),
    CompiledField.Builder(
      name = "freeShipping",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promoteShippingToStore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtotal",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = subtotal
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = total
    ).build(),
    CompiledField.Builder(
      name = "remainingCostToBeFreeShipping",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = remainingCostToBeFreeShipping
    ).build(),
    CompiledField.Builder(
      name = "taxable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "saved",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = saved
    ).build(),
    CompiledField.Builder(
      name = "original",
      type = MoneyDto.type.notNull()
    ).selections(
      selections = original
    ).build(),
    CompiledField.Builder(
      name = "savedDetails",
      type = SavedDetailsDto.type
    ).selections(
      selections = savedDetails
    ).build()
  )
}
