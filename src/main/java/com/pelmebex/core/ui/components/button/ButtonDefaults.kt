package com.pelmebex.core.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    private val ButtonHorizontalPadding = 16.dp

    val minWidth = 64.dp
    val minHeight = 44.dp

    /**
     * Only horizontal padding is set; vertical size comes from minHeight rather than from padding.
     */
    val contentPadding = PaddingValues(
        start = ButtonHorizontalPadding,
        top = 0.dp,
        end = ButtonHorizontalPadding,
        bottom = 0.dp
    )
}
