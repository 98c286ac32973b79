/*
 * Turns the Intent a bottom sheet returns into a SelectColorResult. The result code is not read.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent
import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment

internal class DefaultSelectColorProcessor : (Int, Intent?) -> SelectColorResult {
    override fun invoke(resultCode: Int, data: Intent?): SelectColorResult {
        // A missing result becomes Canceled. A result of any other type throws ClassCastException
        // at this cast.
        val result = BottomSheetDialogSelectorFragment.getBottomSheetResult(data) as ColorBottomSheetResult?
        return result?.data ?: SelectColorResult.Canceled
    }
}
