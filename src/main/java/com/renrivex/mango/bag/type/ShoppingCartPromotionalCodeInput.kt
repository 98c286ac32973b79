/*
 * Pairs a promotional code with its channel; both are required strings.
 */
package com.renrivex.mango.bag.type

data class ShoppingCartPromotionalCodeInput(
  val channel: String,
  val code: String,
)
