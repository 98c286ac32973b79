/*
 * Holds every argument of one FiltersScreen call, including its three change-flag words, so the
 * same call can be repeated later against a supplied Composer.
 */
package com.pelmebex.activities.filters.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.analytics.AnalyticsHelper

internal class FiltersScreenLambda(
    private val modifier: Modifier,
    private val state: FiltersUiState,
    private val onBack: () -> Unit,
    private val onReset: () -> Unit,
    private val onApply: () -> Unit,
    private val onClear: () -> Unit,
    private val onSortSelected: (SortMode) -> Unit,
    private val onFilterApplied: (Int, FilterCategory) -> Unit,
    private val onToggleExpanded: (Int) -> Unit,
    private val onShowResults: () -> Unit,
    private val analytics: AnalyticsHelper,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The changedFlags passed in is ignored and the stored flag words are reused. Bit 0x1 is
        // set on the first word so that FiltersScreen runs its body instead of skipping.
        FiltersScreen(
            modifier = modifier,
            state = state,
            onBack = onBack,
            onReset = onReset,
            onApply = onApply,
            onClear = onClear,
            onSortSelected = onSortSelected,
            onFilterApplied = onFilterApplied,
            onToggleExpanded = onToggleExpanded,
            onShowResults = onShowResults,
            analytics = analytics,
            composer = composer,
            changed = changed or 0x1,
            changed1 = changed1,
            changed2 = changed2,
        )
    }
}
