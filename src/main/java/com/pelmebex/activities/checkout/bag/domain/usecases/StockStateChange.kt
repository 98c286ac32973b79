/*
 * Records how one bag garment's stock state moves from its current item status to a given next
 * state. It also records how many minutes separate the garment's modification date from now.
 * Instances are built only through toNextBagState, which reads the garment's fields and converts
 * its status code with toStockState.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import java.util.Date
import java.util.concurrent.TimeUnit

class StockStateChange private constructor(
        val clothingRef: ClothingRef,
        val fromState: StockState,
        val toState: StockState,
        val lastModInMinutes: Int) {

    /**
     * This enum is separate from the package-level StockState. toStockState never yields REMOVED,
     * so REMOVED can only appear here as a caller-supplied next state.
     */
    enum class StockState (val descriptor : String) {
        REGULAR ("regular"),
        AUTODISABLED ("autodisabled"),
        AUTOENABLED ("autoenabled"),
        REMOVED ("removed"),
        UNDEFINED ("undefined")
    }

    companion object {
        @JvmStatic
        fun toNextBagState(bagGarment:BagGarment, nextStatus : StockState) : StockStateChange {
            // The minutes are an absolute difference truncated toward zero, so dates 90,000 ms
            // apart give 1 whether the modification date is past or future.
            return StockStateChange(bagGarment.clothingRef,
                toStockState(bagGarment.itemStatus),
                nextStatus,
                TimeUnit.MINUTES.convert(Math.abs(bagGarment.modificationDate.time - Date().time), TimeUnit.MILLISECONDS).toInt())
        }

        // Maps the garment's item status code to a stock state
        @JvmStatic
        private fun toStockState(value : Int) : StockState {
            return when(value){
                0 -> StockState.REGULAR
                1 -> StockState.AUTODISABLED
                2 -> StockState.AUTOENABLED
                else -> StockState.UNDEFINED
            }

        }
    }
}
