package com.pelmebex.core.navigator.processors

import android.content.Intent

/**
 * Processor used to parse the result of [CustomShareDialogFragment] into [CustomShareResult]
 */
typealias CustomShareProcessor = (
        resultCode: Int,
        data: Intent?
) -> CustomShareResult

/**
 * Factory for [CustomShareProcessor] that creates the default processor implementation
 */
fun CustomShareProcessor(): CustomShareProcessor = DefaultCustomShareProcessor()
