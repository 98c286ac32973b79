package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor

private val MIN_ITEM_WIDTH = 150.dp

// Splits the padded width among as many items of at least MIN_ITEM_WIDTH as fit (at least one).
fun calculateItemWidth(
    totalWidth: Dp,
    spacedBy: Dp = 2.dp,
    horizontalPadding: Dp = 16.dp,
): Dp {
    val realTotalWidth = totalWidth - horizontalPadding * 2
    // Keeps the divisor nonzero when the usable width is under 150dp.
    val horizontalItemQuantity = floor(realTotalWidth / MIN_ITEM_WIDTH).coerceAtLeast(1f)
    // E.g. totalWidth 360dp: 328dp usable, 2 items, (328 - 2) / 2 = 163dp each.
    return (realTotalWidth - spacedBy * (horizontalItemQuantity - 1)) / horizontalItemQuantity
}
