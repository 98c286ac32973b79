/*
 * Reads the bottom sheet result from the returned intent, unwraps its SelectSizeResult and logs
 * the outcome.
 */
package com.pelmebex.core.navigator.processors

import android.content.Intent

import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment

import timber.log.Timber

internal class DefaultSelectSizeProcessor : (Int, Intent?) -> SelectSizeResult {
    override fun invoke(
        resultCode: Int,
        data: Intent?
    ): SelectSizeResult {
        // The cast fails if the sheet returned another result type. A null result falls back to
        // Canceled, and resultCode is never consulted.
        val bottomSheetResult =
            BottomSheetDialogSelectorFragment.getBottomSheetResult(data) as SizeBottomSheetResult?
        return (bottomSheetResult?.data ?: SelectSizeResult.Canceled).also {
            Timber.d("Dialog outcome: $it")
        }
    }
}
