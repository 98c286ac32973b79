/*
 * Describes, as Apollo compiled selections, the response tree of the removeItem mutation: the
 * updated cart with its deliveries fragment, summary, metadata with limits, item count and
 * optional promotion. Each private list is the selection of one nested field. Each is declared
 * before the list that embeds it, since object properties initialize in declaration order and
 * __root, built last, joins the whole tree. Fragment selections come from shared fragment objects,
 * so changing those objects also changes this shape.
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

/**
 * Compiled selection sets of the removeItem mutation.
 */
object RemoveItemMutationSelections {
  /**
   * Pairs __typename with a SummaryDto-only fragment so the parser can check whether the
   * fragment's fields apply; possibleTypes holds just the one type, so they apply whenever the
   * name is SummaryDto.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SummaryDto",
      possibleTypes = listOf("SummaryDto")
    )
    .selections(SummaryFieldsSelections.__root)
    .build(),
  )

  /**
   * Money fields of limits.maxAmount, all three declared non-null.
   */
  private val __maxAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "decimals",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  private val __limits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxUnits",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "maxAmount",
      type = MoneyDto.type.notNull()
    )
    .selections(__maxAmount)
    .build()
  )

  /**
   * Unlike the promotional-code mutation's selections in the same package, this metadata selection
   * also reads the nested limits object, not only the limitsExceeded flag.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limitsExceeded",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "limits",
      type = Limits.type.notNull()
    )
    .selections(__limits)
    .build()
  )

  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShoppingCartPromotion",
      possibleTypes = listOf("ShoppingCartPromotion")
    )
    .selections(PromotionFieldsSelections.__root)
    .build(),
  )

  /**
   * The ShoppingCartDto fragment sits on a field already typed ShoppingCartDto, so its deliveries
   * fields always apply; promotion is the only field at this level left nullable.
   */
  private val __removeItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShoppingCartDto",
      possibleTypes = listOf("ShoppingCartDto")
    )
    .selections(DeliveriesSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = SummaryDto.type.notNull()
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type.notNull()
    )
    .selections(__metadata)
    .build(),
    CompiledField.Builder(
      name = "totalItems",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "promotion",
      type = ShoppingCartPromotion.type
    )
    .selections(__promotion)
    .build()
  )

  /**
   * canApplyPromoCode is always sent as true and orderBy as the literal object {createdAt: DESC};
   * only channel and itemId are bound to the operation's variables and resolved when the request
   * is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeItem",
      type = ShoppingCartDto.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("canApplyPromoCode", true).build(),
      CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
      CompiledArgument.Builder("itemId", CompiledVariable("itemId")).build(),
      CompiledArgument.Builder("orderBy", mapOf(
          "createdAt" to "DESC"
        )).build()
    ))
    .selections(__removeItem)
    .build()
  )
}
