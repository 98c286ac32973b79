/*
 * Wraps a SelectSizeResult as the bottom sheet's result, so DefaultSelectSizeProcessor can cast to
 * it and unwrap it.
 */
package com.pelmebex.core.navigator.processors

import com.pelmebex.activities.sheetselector.presentation.BottomSheetResult

import kotlinx.parcelize.Parcelize

@Parcelize
class SizeBottomSheetResult(
    override val data: SelectSizeResult,
) : BottomSheetResult<SelectSizeResult>
