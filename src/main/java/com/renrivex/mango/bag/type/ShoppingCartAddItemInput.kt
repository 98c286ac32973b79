/*
 * Holds the arguments for adding one item to a cart: four required strings plus three optional
 * parts that are left out unless set.
 */
package com.renrivex.mango.bag.type

import com.apollographql.apollo3.api.Optional

data class ShoppingCartAddItemInput(
  val productId: String,
  val colorId: String,
  val sizeId: String,
  val seller: String,
  val customized: Optional<CustomizedInput?> = Optional.Absent,
  val look: Optional<String?> = Optional.Absent,
  val legacyParams: Optional<LegacyParamsInput?> = Optional.Absent,
)
