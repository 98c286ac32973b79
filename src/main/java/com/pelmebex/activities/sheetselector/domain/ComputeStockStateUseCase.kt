/*
 * Maps a size item to its stock state and wraps the outcome in a Result.
 */
package com.pelmebex.activities.sheetselector.domain

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.StockState
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ComputeStockStateUseCase @Inject constructor() {
  /**
   * Availability is checked first, so an item with available false and lastUnits true gives
   * NotAvailable; only available items flagged lastUnits become LowUnits with stockCount.
   */
  operator fun invoke(item: SizeBottomSheetItem): Result<StockState> {
    return try {
      Result.success(
        when {
          !item.available -> StockState.NotAvailable
          item.lastUnits -> StockState.LowUnits(item.stockCount)
          else -> StockState.GoodStock
        },
      )
    } catch (e: CancellationException) {
      // Cancellation is rethrown rather than wrapped, so a cancelled caller still stops.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }
}
