/*
 * Shared selection logic for a bottom sheet: the selected item lives in a state flow, while
 * choices and dismissals go out as events on a shared flow that the sheet collects. Subclasses
 * only build the result objects for select and dismiss.
 */
package com.pelmebex.activities.sheetselector.domain.model

import com.pelmebex.activities.sheetselector.presentation.BottomSheetResult
import com.pelmebex.activities.sheetselector.presentation.SelectionEvent
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.SizeBottomSheetResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseSelectorDelegate<T : BottomSheetResult<*>>(
    protected val options: BottomSheetOptions
) : BottomSheetSelectorDelegate {

    final override val items: List<BottomSheetItem> = options.sheetItems

    /**
     * Starts on the item whose id equals options.selectedItemId; a null or unknown id gives
     * InvalidItem.
     */
    private val selectedItemState = MutableStateFlow(
        items.firstOrNull {
            it.itemId == options.selectedItemId
        } ?: InvalidItem
    )

    /**
     * No replay or buffer: emit waits for current collectors, and events sent with none collecting
     * are dropped.
     */
    private val resultFlow = MutableSharedFlow<SelectionEvent>()

    override val selectedItem: Flow<BottomSheetItem>
        get() = selectedItemState.asStateFlow()

    final override suspend fun onDismiss() {
        resultFlow.emit(SelectionEvent.CancelSelection(createCustomDismissResult()))
    }

    final override fun updateSelectedItem(item: BottomSheetItem) {
        // Matches by id and stores the list's own instance; an unknown id yields InvalidItem.
        selectedItemState.value = items.firstOrNull { it.itemId == item.itemId } ?: InvalidItem
    }

    final override suspend fun onChooseItem(item: BottomSheetItem) {
        resultFlow.emit(SelectionEvent.Select(createCustomSelectedResult(item)))
    }

    override fun selectionFlow(): Flow<SelectionEvent> {
        return resultFlow.asSharedFlow()
    }

    protected abstract fun createCustomDismissResult(): T

    protected abstract fun createCustomSelectedResult(item: BottomSheetItem): T

    override suspend fun onSizeGuideSelected() {
        resultFlow.emit(SelectionEvent.Select(SizeBottomSheetResult(SelectSizeResult.SizeGuide)))
    }

}
