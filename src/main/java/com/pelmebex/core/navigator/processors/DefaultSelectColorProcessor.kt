/*
 * Turns a selector sheet's result intent into a SelectColorResult and never reads the result code.
 */
package com.pelmebex.core.navigator.processors

import android.content.Intent
import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment

/**
 * Default implementation of [selectColorProcessor] that relies on [BottomSheetDialogSelectorFragment]
 */
internal class DefaultSelectColorProcessor : SelectColorProcessor {
    override fun invoke(resultCode: Int, data: Intent?): SelectColorResult {
        // A null sheet result gives Canceled, and a non-null result of any other type throws
        // ClassCastException at the cast.
        return (BottomSheetDialogSelectorFragment.getBottomSheetResult(
                intent = data
        ) as ColorBottomSheetResult?)?.data ?: SelectColorResult.Canceled
    }
}
