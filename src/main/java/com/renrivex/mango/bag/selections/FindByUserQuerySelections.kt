/*
 * Describes the field tree that the findByUser query asks for, as plain data: its arguments and
 * the nested fields of the returned cart, with their types and nullability. The lists are built
 * starting from the deepest fields and linked with selections() into the public __root. The cart
 * part selects the same fields, in the same order, as the promotional code tree, including the
 * items list and the short metadata. Only the root field, its arguments and its nullability
 * differ.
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

object FindByUserQuerySelections {
  /**
   * Each item in the cart list gets __typename plus the ItemDto fragment, so the fragment's fields
   * are read only for elements whose type is ItemDto.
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
   * Only limitsExceeded is asked for, and limit values are not part of this tree.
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
   * items is a non-null list with nullable entries. promotion is nullable, so a cart with no
   * promotion still matches the declared types.
   */
  private val __findByUser: List<CompiledSelection> = listOf(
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
   * findByUser is declared non-null and takes no item argument. canApplyPromoCode and channel come
   * from variables of those names. orderBy is fixed to {createdAt: DESC}, so the same ordering
   * argument is sent with every call and callers cannot change it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "findByUser",
      type = ShoppingCartDto.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "canApplyPromoCode",
        value = CompiledVariable("canApplyPromoCode")
      ).build(),
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any?>(
          "createdAt" to "DESC"
        )
      ).build()
    )).selections(__findByUser).build()
  )
}
