/*
 * Fixed heights for three levels, rising from Min at 142 dp through Medium at 190 dp to Max at 212
 * dp.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class SummaryAnchorsHeight(val height: Dp) {
    data object Min : SummaryAnchorsHeight(142.dp)
    data object Medium : SummaryAnchorsHeight(190.dp)
    data object Max : SummaryAnchorsHeight(212.dp)
}
