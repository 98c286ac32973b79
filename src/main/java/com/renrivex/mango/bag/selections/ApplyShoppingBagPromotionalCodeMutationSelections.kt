/*
 * Describes the field tree that the applyShoppingCartPromotionalCode operation asks for, as plain
 * data: the field's arguments and the nested fields of the returned cart, each with its GraphQL
 * type and nullability. The private lists are built starting from the deepest fields and attached
 * to their parents with selections(), ending in the public __root. Unlike the add and clear item
 * trees, this one selects the cart's items list directly and asks metadata only for
 * limitsExceeded.
 */
package com.renrivex.mango.bag.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.fragment.selections.DeliveriesSelections
import com.renrivex.mango.bag.fragment.selections.ItemsFieldsSelections
import com.renrivex.mango.bag.fragment.selections.PromotionFieldsSelections
import com.renrivex.mango.bag.fragment.selections.SummaryFieldsSelections
import com.renrivex.mango.bag.type.GraphQLBoolean
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.GraphQLString
import com.renrivex.mango.bag.type.ItemDto
import com.renrivex.mango.bag.type.Metadata
import com.renrivex.mango.bag.type.ShoppingCartDto
import com.renrivex.mango.bag.type.ShoppingCartPromotion
import com.renrivex.mango.bag.type.SummaryDto

object ApplyShoppingBagPromotionalCodeMutationSelections {
  /**
   * Each list entry is resolved through its __typename, and the ItemsFieldsSelections fields apply
   * when that value equals ItemDto.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ItemDto",
      possibleTypes = listOf("ItemDto")
    ).selections(ItemsFieldsSelections.__root).build()
  )

  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SummaryDto",
      possibleTypes = listOf("SummaryDto")
    ).selections(SummaryFieldsSelections.__root).build()
  )

  /**
   * Only limitsExceeded is read here. The limits and money details that the add and clear item
   * trees select are left out.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limitsExceeded",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShoppingCartPromotion",
      possibleTypes = listOf("ShoppingCartPromotion")
    ).selections(PromotionFieldsSelections.__root).build()
  )

  /**
   * items is ItemDto.type.list().notNull(): the list itself may not be null, but its entries are
   * declared nullable. A null element is therefore allowed, while a missing list is not.
   */
  private val __applyShoppingCartPromotionalCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ItemDto.type.list().notNull()
    ).selections(__items).build(),
    CompiledFragment.Builder(
      typeCondition = "ShoppingCartDto",
      possibleTypes = listOf("ShoppingCartDto")
    ).selections(DeliveriesSelections.__root).build(),
    CompiledField.Builder(
      name = "summary",
      type = SummaryDto.type.notNull()
    ).selections(__summary).build(),
    CompiledField.Builder(
      name = "totalItems",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type.notNull()
    ).selections(__metadata).build(),
    CompiledField.Builder(
      name = "promotion",
      type = ShoppingCartPromotion.type
    ).selections(__promotion).build()
  )

  /**
   * The argument named promotionalCodeInput is bound to the variable named input, so the
   * operation's variables must supply input, not promotionalCodeInput. orderBy is a fixed literal,
   * and the returned field is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applyShoppingCartPromotionalCode",
      type = ShoppingCartDto.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any?>(
          "createdAt" to "DESC"
        )
      ).build(),
      CompiledArgument.Builder(
        name = "promotionalCodeInput",
        value = CompiledVariable("input")
      ).build()
    )).selections(__applyShoppingCartPromotionalCode).build()
  )
}
