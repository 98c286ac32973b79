/*
 * Turns each selector item into its row view model, picking the subclass by the item's type. Color
 * rows need only the item. Size rows also get a stock-state use case and a tracker coordinator,
 * fetched from their providers each time a row is created. The internal InvalidItem placeholder is
 * rejected with an exception instead of producing a row.
 */
package com.pelmebex.activities.sheetselector.presentation

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.sheetselector.domain.ComputeStockStateUseCase
import com.pelmebex.activities.sheetselector.domain.analytic.MangoTrackerCoordinator
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.InvalidItem
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemColorVM
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemSizeVM
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetItemVM
import javax.inject.Inject
import javax.inject.Provider

class BottomSheetItemFactory @Inject constructor(
    private val useCaseProvider: @JvmSuppressWildcards Provider<ComputeStockStateUseCase>,
    private val trackerCoordinatorProvider: @JvmSuppressWildcards Provider<MangoTrackerCoordinator>
) : BaseItemViewModelFactory<BottomSheetItem, BottomSheetItemVM<*>>() {

    override fun createInternal(item: BottomSheetItem): BottomSheetItemVM<*> = when (item) {
        is ColorBottomSheetItem -> BottomSheetItemColorVM(item)
        is SizeBottomSheetItem -> BottomSheetItemSizeVM(item, useCaseProvider.get(), trackerCoordinatorProvider.get())
        // InvalidItem is matched as a single object. Receiving it as input throws
        // IllegalArgumentException, so callers must filter it out before asking for rows.
        InvalidItem -> throw IllegalArgumentException("This item is only for internal use, not to be handled as an input parameter")
    }
}
