/*
 * Adds up bag totals: each garment becomes a Quantities of its actual price and volume, and plus
 * sums these field by field, starting from the zero defaults.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.core.domain.model.garment.BagGarment

internal class Quantities(
   val subtotal: Double = 0.0,
   val discount: Double = 0.0,
   val milliliters: Double = 0.0
) {
   /**
    * A single garment never carries a discount. Discount only grows when a Quantities that has one
    * is added.
    */
   constructor(bagGarment: BagGarment) : this(
      subtotal = bagGarment.findPrice().actualPrice,
      discount = 0.0,
      milliliters = bagGarment.getVolumeInMilliliters()
   )

   operator fun plus(other: Quantities): Quantities {
      return Quantities(
         subtotal = subtotal + other.subtotal,
         discount = discount + other.discount,
         milliliters = milliliters + other.milliliters
      )
   }

   /**
    * For example, a subtotal of 20.0 with a discount of 5.0 gives 15.0.
    */
   val actualPrice: Double get() = subtotal - discount
}
