package com.pelmebex.ui.foundation.button

import androidx.compose.ui.unit.Dp

/**
 * Minimum width and height; both default to [Dp.Unspecified].
 */
data class SizeValues(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified
)
