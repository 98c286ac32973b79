package com.pelmebex.core.navigator.processors

import android.content.Intent

/**
 * Processor used to parse [Activity.RESULT_OK] from [BottomSheetDialogSelectorFragment] into [SelectColorResult]
 */
typealias SelectColorProcessor = (
        resultCode: Int,
        data: Intent?
) -> SelectColorResult

/**
 * Factory for [SelectColorProcessor] that creates the default processor implementation
 */
fun selectColorProcessor(): SelectColorProcessor = DefaultSelectColorProcessor()
