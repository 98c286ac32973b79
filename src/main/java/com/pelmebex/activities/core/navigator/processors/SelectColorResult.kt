/*
 * Outcome of the colour sheet: either cancelled, or a chosen ColorBottomSheetItem that
 * SelectColorParceler can serialise.
 */
package com.pelmebex.activities.core.navigator.processors

import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem

sealed class SelectColorResult {
    object Canceled : SelectColorResult()
    data class Selected(val color: ColorBottomSheetItem) : SelectColorResult()
}
