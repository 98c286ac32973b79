/*
 * A parcelable bottom-sheet result that wraps a SelectSizeResult and hands its parceling to
 * SelectSizeResultParceler through the TypeParceler annotation.
 */
package com.pelmebex.activities.core.navigator.processors

import com.pelmebex.activities.sheetselector.presentation.BottomSheetResult
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<SelectSizeResult, SelectSizeResultParceler>
internal class SizeBottomSheetResult(override val data: SelectSizeResult) :
    BottomSheetResult<SelectSizeResult>
