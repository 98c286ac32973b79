/*
 * Carries a bag's price totals and shipping flags as Apollo fragment data, with each amount
 * wrapped in its own small nested class.
 */
package com.renrivex.mango.bag.fragment

import com.apollographql.apollo3.api.Fragment

data class SummaryFields(
  val deliveryCost: DeliveryCost,
  val freeShipping: Boolean,
  val promoteShippingToStore: Boolean,
  val subtotal: Subtotal,
  val total: Total,
  val remainingCostToBeFreeShipping: RemainingCostToBeFreeShipping,
  val taxable: Boolean,
  val saved: Saved,
  val original: Original,
  val savedDetails: SavedDetails?,
) : Fragment.Data {
  data class DeliveryCost(
    val deliveryAmount: Double,
  )

  data class Original(
    val amount: Double,
  )

  data class RemainingCostToBeFreeShipping(
    val untilFree: Double,
  )

  data class Saved(
    val amount: Double,
  )

  /**
   * Saved1 has the same shape as Saved but is a separate type, so one cannot be passed where the
   * other is expected.
   */
  data class Saved1(
    val amount: Double,
  )

  /**
   * The object and both its fields may be null, unlike the required top-level saved.
   */
  data class SavedDetails(
    val saved: Saved1?,
    val hasAnyItemPricePromotionalOrSale: Boolean?,
  )

  data class Subtotal(
    val subTotalPrice: Double,
  )

  data class Total(
    val totalPrice: Double,
  )
}
