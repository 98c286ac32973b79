/*
 * Renders the sort-order row of the filters list. The row is marked selected when the state's
 * selected index equals the sort row index, and it hands the sort and expand callbacks to
 * ExpandableOrderCategory. The expand callback is remembered in a replace group and rebuilt only
 * when toggleExpanded or the state instance changes.
 */
package com.pelmebex.activities.filters.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelmebex.activities.filters.domain.entity.SortMode

private class SortOrderItem(
    private val state: FiltersUiState.Success,
    private val applySort: (SortMode) -> Unit,
    private val toggleExpanded: (Int) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the force bit is clear and 0x10 is set; the scope's own flag bits are not
        // consulted.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -405339475,
                    changed,
                    -1,
                    "com.pelmebex.activities.filters.presentation.FiltersList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FiltersScreen.kt:201)",
                )
            }
            val sortMode = state.sortMode
            // With three categories sortIndex is 4, so the row is selected only when selectedIndex
            // is 4.
            val isSelected = state.sortIndex == state.selectedIndex
            val modifier = Modifier.testTag("filters:sortBy")
            val onSortSelected = applySort
            // Cached toggle callback, recreated when the callback or the state changes
            composer.startReplaceGroup(-455811038)
            // changedInstance compares state by reference, so any new Success rebuilds the lambda
            // even when it is equal.
            val invalid = composer.changed(toggleExpanded) or composer.changedInstance(state)
            var cached = composer.rememberedValue()
            if (invalid || cached === Composer.Empty) {
                cached = { toggleExpanded(state.sortIndex) }
                composer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggleExpanded = cached as () -> Unit
            composer.endReplaceGroup()
            // changed = 6 carries flags only for the first slot, modifier, which is built from a
            // constant tag. The other arguments carry none, so ExpandableOrderCategory compares
            // them itself.
            ExpandableOrderCategory(
                modifier = modifier,
                sortMode = sortMode,
                isSelected = isSelected,
                onSortSelected = onSortSelected,
                onToggleExpanded = onToggleExpanded,
                composer = composer,
                changed = 6,
                changed1 = 0x0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
