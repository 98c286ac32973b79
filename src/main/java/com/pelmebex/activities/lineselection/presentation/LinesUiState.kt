/*
 * Holds the line items the screen renders.
 */
package com.pelmebex.activities.lineselection.presentation

import com.pelmebex.activities.lineselection.presentation.model.ItemList

data class LinesUiState(
    val lines: List<ItemList>
)
