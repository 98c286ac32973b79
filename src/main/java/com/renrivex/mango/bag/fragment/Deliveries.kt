/*
 * Holds a GraphQL fragment result: a list of nullable deliveries, each with an order number and
 * nullable items.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Fragment

data class Deliveries(
  val deliveries: List<Delivery?>
) : Fragment.Data {
  data class Delivery(
    val order: Int,
    val items: List<Item?>
  )

  /**
   * Pairs the type name with ItemsFields data read from the same JSON object.
   */
  data class Item(
    val __typename: String,
    val itemsFields: ItemsFields
  )
}
