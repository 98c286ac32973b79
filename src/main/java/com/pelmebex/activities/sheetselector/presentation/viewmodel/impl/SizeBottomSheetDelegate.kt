/*
 * Supplies the size-selector bottom sheet's link text, card visibility and results on top of
 * BaseSelectorDelegate, which receives the injected options. Dismissing reports a Canceled size
 * result, and a picked item is wrapped as Selected.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.util.disableSizeGuide
import com.pelmebex.activities.detail.presentation.util.forceSizeGuide
import com.pelmebex.activities.sheetselector.domain.model.BaseSelectorDelegate
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.SizeBottomSheetResult

import javax.inject.Inject

class SizeBottomSheetDelegate @Inject constructor(options: BottomSheetOptions) :
    BaseSelectorDelegate<SizeBottomSheetResult>(options) {

    override fun generateTextDefinition(): TextDefinition = Simple.ResourceString(R.string.product_woman_sizeGuide_link)

    /**
     * && binds tighter than ||, so forceSizeGuide shows the card even with sizeGuideEnabled false;
     * otherwise the flag must be on and disableSizeGuide false.
     */
    override val cardVisibility
        get() = options.sizeGuideEnabled && !options.productDisclaimer.disableSizeGuide() ||
                options.productDisclaimer.forceSizeGuide()

    override fun createCustomDismissResult() = SizeBottomSheetResult(SelectSizeResult.Canceled)

    override fun createCustomSelectedResult(item: BottomSheetItem): SizeBottomSheetResult {
        // Only SizeBottomSheetItem is accepted; any other item type throws
        // IllegalArgumentException naming its class.
        if (item !is SizeBottomSheetItem) {
            throw IllegalArgumentException("This delegate does not support handling '${item::class.simpleName}' items")
        }
        return SizeBottomSheetResult(
            data = SelectSizeResult.Selected(item)
        )
    }
}
