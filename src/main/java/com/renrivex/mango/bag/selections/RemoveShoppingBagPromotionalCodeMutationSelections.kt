/*
 * Describes, as Apollo compiled selections, the response tree of the
 * cancelShoppingCartPromotionalCode mutation, which takes only a channel variable. The returned
 * cart is read with its items list, deliveries fragment, summary, item count, limitsExceeded flag
 * and optional promotion. Nested lists are declared ahead of the list that embeds them, because
 * object properties initialize top to bottom. __root ties the tree together last.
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

/**
 * Compiled selection sets of the cancelShoppingCartPromotionalCode mutation.
 */
object RemoveShoppingBagPromotionalCodeMutationSelections {
  /**
   * Each element of items carries its own __typename so the ItemDto fragment, whose possibleTypes
   * holds only ItemDto, can be matched element by element.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ItemDto",
      possibleTypes = listOf("ItemDto")
    )
    .selections(ItemsFieldsSelections.__root)
    .build(),
  )

  /**
   * Same __typename plus SummaryDto fragment pairing as in the removeItem selections.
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
   * Only limitsExceeded is selected here; the limits details read by the removeItem shape are left
   * out.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "limitsExceeded",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Used for the nullable promotion field, so this fragment is read only when the response holds a
   * promotion object.
   */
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
   * items is typed ItemDto.type.list().notNull(), so the list itself is non-null while each
   * element may be null.
   */
  private val __cancelShoppingCartPromotionalCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = ItemDto.type.list().notNull()
    )
    .selections(__items)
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
      name = "totalItems",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "metadata",
      type = Metadata.type.notNull()
    )
    .selections(__metadata)
    .build(),
    CompiledField.Builder(
      name = "promotion",
      type = ShoppingCartPromotion.type
    )
    .selections(__promotion)
    .build()
  )

  /**
   * Only channel is bound from variables; orderBy is always the fixed object {createdAt: DESC}, so
   * callers cannot change the ordering through variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancelShoppingCartPromotionalCode",
      type = ShoppingCartDto.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
      CompiledArgument.Builder("orderBy", mapOf(
          "createdAt" to "DESC"
        )).build()
    ))
    .selections(__cancelShoppingCartPromotionalCode)
    .build()
  )
}
