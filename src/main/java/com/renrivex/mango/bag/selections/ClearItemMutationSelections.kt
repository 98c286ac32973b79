/*
 * Describes the field tree that the clearItem operation asks for, as plain data: its arguments,
 * then the nested fields of the cart it returns, with their types and nullability. The private
 * lists are building blocks that are chained through selections() up to the public __root. Its
 * selections match the addItem tree field for field, including the limits and money details under
 * metadata. The two trees differ only in the root field's name, its arguments and its nullability.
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

object ClearItemMutationSelections {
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
   * Same shape as maxAmount in the add item tree, but it is a separate copy, so editing one does
   * not change the other.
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

  /**
   * limitsExceeded is a non-null flag and limits is also non-null, so both must be present
   * whenever metadata is.
   */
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

  /**
   * promotion follows the same pattern of __typename plus a fragment, and
   * PromotionFieldsSelections applies only when the type is ShoppingCartPromotion.
   */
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
   * The ShoppingCartDto fragment brings DeliveriesSelections into the cart. Because __typename is
   * selected first, the fragment applies whenever the returned object reports ShoppingCartDto.
   */
  private val __clearItem: List<CompiledSelection> = listOf(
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
   * clearItem is declared non-null, so a null at this field does not fit the declared type.
   * canApplyPromoCode is the literal true rather than a variable, so callers cannot turn it off.
   * channel and itemId come from variables of those names, and orderBy is fixed to {createdAt:
   * DESC}.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clearItem",
      type = ShoppingCartDto.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "canApplyPromoCode",
        value = true
      ).build(),
      CompiledArgument.Builder(
        name = "channel",
        value = CompiledVariable("channel")
      ).build(),
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("itemId")
      ).build(),
      CompiledArgument.Builder(
        name = "orderBy",
        value = mapOf<String, Any?>(
          "createdAt" to "DESC"
        )
      ).build()
    )).selections(__clearItem).build()
  )
}
