package com.pelmebex.activities.presentation.utils

import androidx.annotation.DimenRes

/**
 * Dimension resources for the four paddings a view animates to ("mango_padding" binding).
 */
data class PaddingsIds(
    @DimenRes val left: Int,
    @DimenRes val top: Int,
    @DimenRes val right: Int,
    @DimenRes val bottom: Int,
)
