/*
 * Outcome of the size sheet: cancelled, a chosen size carrying widget and recommendation fields,
 * or SizeGuide.
 */
package com.pelmebex.activities.core.navigator.processors

import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem

sealed class SelectSizeResult {
    /**
     * recommendedValue defaults to -1, like existingRecommendation in Selected.
     */
    data class Canceled(val recommendedValue: Int = -1, val didOpenWidget: Boolean = false) : SelectSizeResult()
    data class Selected(
        val size: SizeBottomSheetItem,
        val didOpenWidget: Boolean,
        val fromFitAnalytics: Boolean = false,
        val existingRecommendation: Int = -1
    ) : SelectSizeResult()
    object SizeGuide : SelectSizeResult()
}
