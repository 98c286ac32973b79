/*
 * Describes, as Apollo compiled selections, the shape of a deliveries fragment: a non-null list of
 * delivery objects, each with an order number and a non-null list of items. The item fields come
 * from ItemsFieldsSelections.__root through an inline fragment on ItemDto. The nested lists are
 * built from the inside out, so each one exists before the list that wraps it.
 */
package com.renrivex.mango.bag.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.renrivex.mango.bag.type.GraphQLInt
import com.renrivex.mango.bag.type.GraphQLString
import com.renrivex.mango.bag.type.ItemDto
import com.renrivex.mango.bag.type.ShoppingCartDeliveryDto

object DeliveriesSelections {
  /**
   * __typename comes before the inline fragment so the object's concrete type can be checked
   * against ItemDto before the item fields are applied to it.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ItemDto",
      possibleTypes = listOf("ItemDto")
    ).selections(
      selections = ItemsFieldsSelections.__root
    ).build()
  )

  private val deliveries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ItemDto.type.list().notNull()
    ).selections(
      selections = items
    ).build()
  )

  /**
   * Calling list() before notNull() gives [ShoppingCartDeliveryDto]!, so the list itself can't be
   * null but its elements may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveries",
      type = ShoppingCartDeliveryDto.type.list().notNull()
    ).selections(
      selections = deliveries
    ).build()
  )
}
