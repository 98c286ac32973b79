/*
 * Contract the sheet UI drives: it reads items and the selected-item flow, reports choices,
 * dismissal and size-guide taps, and collects resulting events from selectionFlow.
 */
package com.pelmebex.activities.sheetselector.domain.model

import com.pelmebex.activities.sheetselector.presentation.SelectionEvent
import com.pelmebex.core.bindingadapter.TextDefinition
import kotlinx.coroutines.flow.Flow

interface BottomSheetSelectorDelegate {
    val items: List<BottomSheetItem>
    val selectedItem: Flow<BottomSheetItem>
    val cardVisibility: Boolean
    suspend fun onChooseItem(item: BottomSheetItem)
    suspend fun onSizeGuideSelected()
    suspend fun onDismiss()
    fun selectionFlow(): Flow<SelectionEvent>
    fun updateSelectedItem(item: BottomSheetItem)
    fun generateTextDefinition(): TextDefinition
}
