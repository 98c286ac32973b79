/*
 * Describes the field tree that the addItem operation asks for, as plain data: the field's name,
 * its three variable arguments plus a fixed ordering argument, and every nested field with its
 * GraphQL type and nullability. The private lists are building blocks, starting from the deepest
 * fields. Each one is attached to its parent through selections(), and only __root, the top of the
 * tree, is public. Apollo Kotlin walks trees like this one when it handles a response, for example
 * to read or write the cart in its normalized cache.
 */
package com.renrivex.mango.bag.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.fragment.selections.DeliveriesSelections
import com.renrivex.mango.bag.fragment.selections.PromotionFieldsSelections
import com.renrivex.mango.bag.fragment.selections.SummaryFieldsSelections
import com.renrivex.mango.bag.type.GraphQLBoolean
import com.renrivex.mango.bag.type.GraphQLFloat
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.GraphQLString
import com.renrivex.mango.bag.type.Limits
import com.renrivex.mango.bag.type.Metadata
import com.renrivex.mango.bag.type.MoneyDto
import com.renrivex.mango.bag.type.ShoppingCartDto
import com.renrivex.mango.bag.type.ShoppingCartPromotion
import com.renrivex.mango.bag.type.SummaryDto

object AddItemMutationSelections {
  /**
   * __typename is selected next to the SummaryDto fragment so that the concrete type of the object
   * is known. The fragment's fields apply only when that type is listed in possibleTypes, which
   * here holds only SummaryDto.
   */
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
   * Money value nested under limits.maxAmount. All three parts are non-null, so a response that
   * lacks amount, currency or decimals does not meet the types declared here.
   */
  private val __maxAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "decimals",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These private lists must stay declared above the lists that use them, because the properties
   * of an object are initialized in declaration order.
   */
  private val __limits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxUnits",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = MoneyDto.type.notNull()
    ).selections(__maxAmount).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limitsExceeded",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "limits",
      type = Limits.type.notNull()
    ).selections(__limits).build()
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
   * Selection for the cart that addItem returns. promotion is the only nullable field in it, so a
   * cart with no promotion comes back with null there, while summary, metadata and totalItems are
   * declared non-null.
   */
  private val __addItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShoppingCartDto",
      possibleTypes = listOf("ShoppingCartDto")
    ).selections(DeliveriesSelections.__root).build(),
    CompiledField.Builder(
      name = "summary",
      type = SummaryDto.type.notNull()
    ).selections(__summary).build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type.notNull()
    ).selections(__metadata).build(),
    CompiledField.Builder(
      name = "totalItems",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promotion",
      type = ShoppingCartPromotion.type
    ).selections(__promotion).build()
  )

  /**
   * addItem itself is declared nullable here, while clearItem and findByUser are non-null.
   * canApplyPromoCode, channel and item are bound to operation variables of the same names.
   * orderBy is the fixed object {createdAt: DESC}, which is sent with every call and cannot be set
   * by callers.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addItem",
      type = ShoppingCartDto.type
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
        name = "item",
        value = CompiledVariable("item")
      ).build(),
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any?>(
          "createdAt" to "DESC"
        )
      ).build()
    )).selections(__addItem).build()
  )
}
