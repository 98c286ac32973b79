/*
 * Holds the limit rules used by CheckBagLimitsUseCase: count and money checks that throw a
 * BagException, plus a litre formatter.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.Garment

import java.text.DecimalFormat
import java.text.NumberFormat

internal fun formatVolumeLiters(amount: Double) =
    NumberFormat.getNumberInstance().apply {
        if (this is DecimalFormat) this.maximumIntegerDigits = 1
    }.format(amount) + "L"

private fun computeFinalQuantity(items: List<BagGarment>) =
    items.map { Quantities(it) }.fold(Quantities()) { total, quantities -> total.plus(quantities) }

// Volume is not tracked, so every garment counts as zero
fun Garment.getVolumeInMilliliters(): Double = 0.0

internal fun checkBagLimits(
    items: List<BagGarment>,
    price: Double,
    newVolume: Double,
    maxItems: Int,
    maxAmount: Double,
    maxMillis: Int
) {
    val finalAmount = computeFinalQuantity(items)
    val quantity = items.size
    // With a zero price, as in JustCheck, the bag may sit exactly at the limit; with a priced new
    // item it must stay below it. Example: maxItems 10 with 10 items passes JustCheck but fails a
    // pre-insert check.
    val quantityExceeded = when {
        price == 0.0 -> quantity > maxItems
        else -> quantity >= maxItems
    }
    if (quantityExceeded) throw BagException.MaxQuantityItemsExceed

    // Sums actualPrice over the items, then adds the new price; a total equal to maxAmount still
    // passes.
    if (finalAmount.actualPrice + price > maxAmount) throw BagException.MaxAmountMoneyExceed
}
