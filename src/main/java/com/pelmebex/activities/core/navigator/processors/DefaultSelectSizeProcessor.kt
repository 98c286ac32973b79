/*
 * Turns the Intent a size bottom sheet returns into a SelectSizeResult and logs it. The result
 * code is not read.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent
import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment
import timber.log.Timber

internal class DefaultSelectSizeProcessor : (Int, Intent?) -> SelectSizeResult {
    override fun invoke(resultCode: Int, data: Intent?): SelectSizeResult {
        val result = BottomSheetDialogSelectorFragment.getBottomSheetResult(data) as SizeBottomSheetResult?
        val outcome: SelectSizeResult = result?.data ?: SelectSizeResult.Canceled()
        Timber.d("Dialog outcome: $outcome")
        return outcome
    }
}
